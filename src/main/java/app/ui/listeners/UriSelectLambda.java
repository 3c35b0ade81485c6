/*
 * Opens a link selected on the home screen in a custom tab, using the fragment's launcher helper.
 */
package app.ui.listeners;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import app.ui.CustomTabsLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * A one-argument Kotlin function. Its argument is cast to String, so any other type throws
 * ClassCastException.
 */
public final class UriSelectLambda extends Lambda implements Function1 {
  public final MainHomeFragment fragment;

  public UriSelectLambda(MainHomeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object urlValue) {
    String url = (String) urlValue;
    // Open the link in a custom tab unless it is null or blank.
    if (!(url == null || StringsKt.isBlank(url))) {
      CustomTabsLauncher customTabsLauncher = this.fragment.customTabsHelper;
      // With no helper or no prepared intent, the link is dropped and nothing else is tried.
      // launchUrl uses the helper's own context, not the fragment's.
      if (customTabsLauncher != null) {
        CustomTabsIntent customTabsIntent = customTabsLauncher.customTabsIntent;
        if (customTabsIntent != null) {
          customTabsIntent.launchUrl(customTabsLauncher.context, Uri.parse(url));
        }
      }
    }
    return Unit.INSTANCE;
  }
}
