/*
 * Builds the direct-chat screen by inflating its layout, looking up each required child view in a
 * fixed order, and bundling them into a CountryPickerBinding held in the binding field. Once every
 * lookup succeeds, the inflated root becomes the content view and ImageSaver attaches touch
 * listeners to the binding's container. Two ChatActionListener instances, told apart by the
 * integers 0 and 1, are then set on the logo and the submit button. If any view is absent,
 * onCreate stops with a NullPointerException that names that view's resource.
 */
package com.cyvalix.whatscan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.CountryPickerBinding;

import app.media.ImageSaver;

import app.qr.ChatActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class DirectChatActivity extends AppCompatActivity {

   /**
    * The binding field stays null until every lookup in onCreate succeeds, and the steps after
    * setContentView read the views back through it.
    */
   public CountryPickerBinding binding;
   public String actualNumber;
   public String number;
   public String message;
   public String ccp;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme is applied before anything is inflated, so the layout inflated below resolves
      // its attributes against it.
      setTheme(R.style.Theme_Whatscan);

      // The layout is inflated with no parent and is not attached, so it takes its final layout
      // parameters only when it is passed to setContentView.
      View view = getLayoutInflater().inflate(R.layout.activity_direct_chat, null, false);
      // Each required view is looked up in turn; the first missing one is reported below
      int id = R.id.btn_back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(view, R.id.btn_back_arrow);
      if (backArrow != null) {
         id = R.id.btn_start_chat;
         AppCompatButton startChatButton = ViewBindings.findChildViewById(view, R.id.btn_start_chat);
         if (startChatButton != null) {
            id = R.id.ccp;
            CountryCodePicker countryPicker = ViewBindings.findChildViewById(view, R.id.ccp);
            if (countryPicker != null) {
               id = R.id.constraintLayout;
               ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout);
               if (constraintLayout != null) {
                  // The cast requires the layout's root to be a ConstraintLayout, or a
                  // ClassCastException is thrown. The same root object is passed twice to the
                  // binding constructor, first and sixth.
                  ConstraintLayout root = (ConstraintLayout) view;
                  // Because id is updated before each lookup, a missing view is reported by its
                  // own ID. For example, if et_message is absent, id is R.id.et_message when the
                  // loop of checks falls through to the throw.
                  id = R.id.et_message;
                  EditText messageInput = ViewBindings.findChildViewById(view, R.id.et_message);
                  if (messageInput != null) {
                     id = R.id.et_phone_number;
                     EditText phoneInput = ViewBindings.findChildViewById(view, R.id.et_phone_number);
                     if (phoneInput != null) {
                        id = R.id.guidelineLeft;
                        Guideline guidelineLeft = ViewBindings.findChildViewById(view, R.id.guidelineLeft);
                        if (guidelineLeft != null) {
                           id = R.id.guidelineRight;
                           Guideline guidelineRight = ViewBindings.findChildViewById(view, R.id.guidelineRight);
                           if (guidelineRight != null) {
                              id = R.id.guidelineTop;
                              Guideline guidelineTop = ViewBindings.findChildViewById(view, R.id.guidelineTop);
                              if (guidelineTop != null) {
                                 id = R.id.toolbar;
                                 ConstraintLayout toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                 if (toolbar != null) {
                                    id = R.id.tv_direct_chat_title;
                                    TextView titleView = ViewBindings.findChildViewById(view, R.id.tv_direct_chat_title);
                                    if (titleView != null) {
                                       id = R.id.tv_enter_message;
                                       TextView enterMessageView = ViewBindings.findChildViewById(view, R.id.tv_enter_message);
                                       if (enterMessageView != null) {
                                          id = R.id.tv_enter_number;
                                          TextView enterNumberView = ViewBindings.findChildViewById(view, R.id.tv_enter_number);
                                          if (enterNumberView != null) {
                                             id = R.id.txt_heading_direct_chat;
                                             TextView headingView = ViewBindings.findChildViewById(view,
                                                     R.id.txt_heading_direct_chat);
                                             if (headingView != null) {
                                                // The arguments must follow the constructor's
                                                // parameter order, since the binding exposes them as
                                                // named fields such as container, logo and
                                                // submitButton. The null check on a freshly built
                                                // object cannot fail.
                                                Intrinsics.checkNotNull(binding = new CountryPickerBinding(root, backArrow,
                                                        startChatButton, countryPicker, constraintLayout, root,
                                                        messageInput, phoneInput, guidelineLeft, guidelineRight,
                                                        guidelineTop, toolbar, titleView, enterMessageView,
                                                        enterNumberView, headingView));
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                // The views found above belong to this same root, so
                                                // they are the ones shown on screen.
                                                setContentView(root);

                                                // Each later step reads this.binding again and
                                                // checks it for null, throwing if it were null.
                                                final CountryPickerBinding bindingNoNull1 = this.binding;
                                                Intrinsics.checkNotNull(bindingNoNull1);
                                                ConstraintLayout container = bindingNoNull1.container;
                                                Intrinsics.checkNotNullExpressionValue(container, "binding.directChatActivity");
                                                // The activity is passed along with the container,
                                                // so ImageSaver's listeners can act on this screen.
                                                ImageSaver.attachTouchListeners(container, this);

                                                // Listener 0 handles the back arrow, listener 1 starts the chat
                                                final CountryPickerBinding bindingNoNull2 = this.binding;
                                                Intrinsics.checkNotNull(bindingNoNull2);
                                                // Both buttons use the same ChatActionListener
                                                // class. They differ only in the integer passed
                                                // alongside the activity, so swapping 0 and 1 would
                                                // swap the two actions.
                                                bindingNoNull2.logo.setOnClickListener(new ChatActionListener(this, 0));

                                                final CountryPickerBinding bindingNoNull3 = this.binding;
                                                Intrinsics.checkNotNull(bindingNoNull3);
                                                bindingNoNull3.submitButton.setOnClickListener(new ChatActionListener(this, 1));
                                                // This return is reached only when every lookup
                                                // succeeded. Falling past the nested checks means
                                                // some view lookup returned null.
                                                return;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName returns the full package:type/entry form of the ID, so the message states
      // exactly which layout entry is missing.
      String resourceName = view.getResources().getResourceName(id);
      // Throwing from onCreate means the activity fails to start instead of running with views
      // missing.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

}
