package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears requesting when the launch task completes, whether or not it succeeded. failed is left
 * unchanged.
 */
public final class ReviewCompleteListener<ResultT> implements c.f.b.f.a.g.a_2<Void> {
    public final InAppReviewHelper owner;

    @Override
    public final void a(c.f.b.f.a.g.r<Void> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        this.owner.requesting = false;
    }

    public ReviewCompleteListener(InAppReviewHelper owner) {
        this.owner = owner;
    }
}
