/*
 * Lets Epoxy models work through a typed view binding. Each holder records the concrete model
 * class. When Epoxy hands the holder its item view, the holder finds that class's binding type by
 * reflection and calls the binding's static bind(View). The bind, unbind and visibility overrides
 * then cast the stored binding to T and run the model's extension functions on it. The reflective
 * lookups are cached per model class in a process-wide map.
 */
package com.welrotra.blocks.viewbinding

import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Epoxy model whose view is reached through a generated view binding of type [T]. The binding is
 * made once per holder, from the static bind(View) of the binding class that the model names.
 */
abstract class ViewBindingEpoxyModelWithHolder<in T : ViewBinding> :
  EpoxyModelWithHolder<ViewBindingHolder>() {

  /**
   * The cast is unchecked because of erasure. It matches T because the holder built the binding
   * from this same model class's type argument.
   */
  @Suppress("UNCHECKED_CAST")
  override fun bind(holder: ViewBindingHolder) {
    (holder.viewBinding as T).bind()
  }

  abstract fun T.bind()

  @Suppress("UNCHECKED_CAST")
  override fun unbind(holder: ViewBindingHolder) {
    (holder.viewBinding as T).unbind()
  }

  open fun T.unbind() {}

  @Suppress("UNCHECKED_CAST")
  override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewBindingHolder) {
    (holder.viewBinding as T).onVisibilityStateChanged(visibilityState, holder)
  }

  open fun T.onVisibilityStateChanged(visibilityState: Int, holder: ViewBindingHolder) {}

  /**
   * Passing this::class.java gives the holder the concrete subclass, whose superclass chain the
   * lookup walks.
   */
  override fun createNewHolder(parent: ViewParent): ViewBindingHolder =
    ViewBindingHolder(this::class.java)
}

class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {
  lateinit var viewBinding: ViewBinding
    private set

  override fun bindView(itemView: View) {
    // The receiver is null because the binding's bind(View) is static. Its result is the binding
    // stored for every later bind, unbind and visibility call.
    viewBinding = getBindMethodFrom(epoxyModelClass).invoke(null, itemView) as ViewBinding
  }
}

/**
 * The map is keyed by model class, so reflection runs once per class. Its concurrent map lets
 * several threads share it.
 */
private val bindMethods = ConcurrentHashMap<Class<*>, Method>()

/** Finds the binding class that the model hands to [ViewBindingEpoxyModelWithHolder], and its bind(View). */
private fun getBindMethodFrom(modelClass: Class<*>): Method = bindMethods.getOrPut(modelClass) {
  // The walk starts at the concrete class. For B extending A, where A extends
  // ViewBindingEpoxyModelWithHolder<XBinding>, B's generic superclass is the plain class A, so the
  // loop moves up to A and finds XBinding there.
  var type: Class<*>? = modelClass
  while (type != null) {
    val superType = type.genericSuperclass
    if (superType is ParameterizedType && superType.rawType == ViewBindingEpoxyModelWithHolder::class.java) {
      // A type variable left open, as in a generic subclass that passes its own parameter, reaches
      // the else branch and throws.
      val bindingClass = when (val argument = superType.actualTypeArguments[0]) {
        is Class<*> -> argument
        is ParameterizedType -> argument.rawType as Class<*>
        else -> throw IllegalStateException("No view binding type on ${modelClass.name}")
      }
      return@getOrPut bindingClass.getDeclaredMethod("bind", View::class.java)
    }
    type = type.superclass
  }
  throw IllegalStateException("${modelClass.name} does not extend ViewBindingEpoxyModelWithHolder")
}
