/*
 * Finds and holds the views of a sign-in panel: a sign-in card with its text, and a user-details
 * group with user name, email and a logout icon. bind looks up each required child by id in a
 * fixed order and builds the binding only when all are found. When a lookup fails it throws a
 * NullPointerException that names the first missing id. The view passed to bind must itself be a
 * ConstraintLayout, because it is cast to one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.priredex.agecalculator.R;

public final class GoogleSignInBinding {
    @NonNull
    public final CardView signInCard;

    @NonNull
    public final ImageView logout;

    @NonNull
    public final TextView signInText;

    @NonNull
    public final TextView email;

    @NonNull
    public final ConstraintLayout userDetails;

    @NonNull
    public final TextView userName;

    /**
     * googleLogo and avatar must exist, since bind checks for them, but they are not stored.
     */
    public GoogleSignInBinding(@NonNull ConstraintLayout root, @NonNull CardView signInCard, @NonNull ImageView googleLogo, @NonNull ShapeableImageView avatar, @NonNull ImageView logout, @NonNull TextView signInText, @NonNull TextView email, @NonNull ConstraintLayout userDetails, @NonNull TextView userName) {
        this.signInCard = signInCard;
        this.logout = logout;
        this.signInText = signInText;
        this.email = email;
        this.userDetails = userDetails;
        this.userName = userName;
    }

    @NonNull
    public static GoogleSignInBinding bind(@NonNull View root) {
        int id;
        // Labeled block: a failed lookup records its id and breaks out, which skips the return.
        // Control reaches the throw below only when a view is missing, and lookups run in order,
        // so only the first missing id is reported.
        missingId: {
            CardView signInCard = root.findViewById(R.id.card_google_signin);
            if (signInCard == null) {
                id = R.id.card_google_signin;
                break missingId;
            }
            ImageView googleLogo = root.findViewById(R.id.google_logo);
            if (googleLogo == null) {
                id = R.id.google_logo;
                break missingId;
            }
            ShapeableImageView avatar = root.findViewById(R.id.iv_avatar);
            if (avatar == null) {
                id = R.id.iv_avatar;
                break missingId;
            }
            ImageView logout = root.findViewById(R.id.iv_logout);
            if (logout == null) {
                id = R.id.iv_logout;
                break missingId;
            }
            TextView signInText = root.findViewById(R.id.signin_text);
            if (signInText == null) {
                id = R.id.signin_text;
                break missingId;
            }
            TextView email = root.findViewById(R.id.tv_email);
            if (email == null) {
                id = R.id.tv_email;
                break missingId;
            }
            ConstraintLayout userDetails = root.findViewById(R.id.user_details_and_logout);
            if (userDetails == null) {
                id = R.id.user_details_and_logout;
                break missingId;
            }
            TextView userName = root.findViewById(R.id.user_name);
            if (userName == null) {
                id = R.id.user_name;
                break missingId;
            }

            // The cast runs only after all eight lookups succeed. It throws ClassCastException,
            // not the missing-id error, if root is some other view type.
            return new GoogleSignInBinding((ConstraintLayout) root, signInCard, googleLogo, avatar,
                    logout, signInText, email, userDetails, userName);
        }
        // getResourceName turns the numeric id into its resource name, so a missing logout icon
        // gives a message ending in the name of the iv_logout id rather than a bare number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
