/*
 * A view model with no state, used as a type by the supply screen binding.
 */
package com.example.freightproject.vm

import androidx.lifecycle.ViewModel

class SupplyViewMode : ViewModel()
