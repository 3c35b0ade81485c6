package app.dialog.birthday;

import b0.q.ViewModelStore;
import b0.q.ViewModelStoreOwner;
import e0.u.a.Function0;
import e0.u.b.Intrinsics;
import e0.u.b.Lambda;

/**
 * Calls ownerProducer on every b() call. A result that is not a ViewModelStoreOwner fails the cast
 * with ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object b() {
        ViewModelStore viewModelStoreX = ((ViewModelStoreOwner) this.ownerProducer.b()).x();
        Intrinsics.b(viewModelStoreX, "ownerProducer().viewModelStore");
        return viewModelStoreX;
    }
}
