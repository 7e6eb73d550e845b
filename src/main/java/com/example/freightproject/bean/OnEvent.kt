/*
 * Carries a tab index that MainActivity's EventBus subscriber hands to its tab selection.
 */
package com.example.freightproject.bean

class OnEvent(val type: Int)
