/*
 * An empty open ViewModel that bounds the base screens' model type.
 */
package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel()
