package com.priredex.agecalculator.ui.fragment

/** Callback that ignores the message passed to it. */
internal val NoOpStringCallback: (String?) -> Unit = {}
