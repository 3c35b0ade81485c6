/*
 * Adapts an owner producer for lazy ViewModel lookup. Each invoke calls the producer again and
 * casts its result to ViewModelStoreOwner, so a result of any other type throws
 * ClassCastException.
 */
package app.dialog.birthday;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the ViewModelStore of the owner returned by the wrapped producer.
public final class ViewModelStoreFunction extends Lambda implements Function0 {
  public final Function0 ownerProducer;

  public ViewModelStoreFunction(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    return viewModelStore;
  }
}
