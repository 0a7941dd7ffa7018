/*
 * Binds the activity_connect_user layout: three buttons and a text field under a LinearLayout
 * root. inflate creates the tree, and bind looks up btnChat, btnLoginOut, btnVideoChat and
 * etUsername in that order. The first one missing ends bind with a NullPointerException that names
 * it. If all are found, the views and the root are stored in final fields that callers read
 * directly.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityConnectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final Button btnVideoChat;

  @NonNull
  public final EditText etUsername;

  /**
   * Private, so instances come only from bind, with all four views already known to be non-null.
   */
  private ActivityConnectUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnChat,
      @NonNull Button btnLoginOut, @NonNull Button btnVideoChat, @NonNull EditText etUsername) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnLoginOut = btnLoginOut;
    this.btnVideoChat = btnVideoChat;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root rather than parent; addView then
    // attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectUserBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up next, for the error message.
    String missingId;
    missingId: {
      missingId = "btnChat";
      // Buttons are checked before the text field, so if both btn_chat and et_username are absent
      // the message names btnChat.
      Button btnChat = rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      missingId = "btnLoginOut";
      Button btnLoginOut = rootView.findViewById(R.id.btn_login_out);
      if (btnLoginOut == null) {
        break missingId;
      }

      missingId = "btnVideoChat";
      Button btnVideoChat = rootView.findViewById(R.id.btn_video_chat);
      if (btnVideoChat == null) {
        break missingId;
      }

      missingId = "etUsername";
      // findViewById matches this ID anywhere under rootView, including rootView itself.
      EditText etUsername = rootView.findViewById(R.id.et_username);
      if (etUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityConnectUserBinding((LinearLayout) rootView, btnChat, btnLoginOut,
          btnVideoChat, etUsername);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
