// Stand-in for the rainy dialog library's factory.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

/** Also takes a plain `(CommonBindDialog<B>) -> Unit` object: it is the same function type. */
fun <B : ViewDataBinding> bindDialog(setup: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(setup)
