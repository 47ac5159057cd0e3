package com.welrotra.blocks.buttons

import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel

/*
 * The style converters of ButtonConverters.kt in the call forms that callers use:
 * model.getStyle() and getStyle(model).
 */

fun ButtonStyleTypeModel.getStyle(): Button.Type = style

fun ButtonVariantModel.getStyle(): Button.Variant = style

fun ButtonSizeModel.getStyle(): Button.Size = style

@JvmName("styleOf")
fun getStyle(model: ButtonStyleTypeModel): Button.Type = model.style

@JvmName("styleOf")
fun getStyle(model: ButtonVariantModel): Button.Variant = model.style

@JvmName("styleOf")
fun getStyle(model: ButtonSizeModel): Button.Size = model.style
