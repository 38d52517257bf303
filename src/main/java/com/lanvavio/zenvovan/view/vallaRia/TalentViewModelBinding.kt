/*
 * Declares a class whose constructor takes the fragment and view model but keeps neither.
 */
package com.lanvavio.zenvovan.view.vallaRia

import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

internal class TalentViewModelBinding(fragment: VallaRiaFragment, model: VallaRiaViewModel)
