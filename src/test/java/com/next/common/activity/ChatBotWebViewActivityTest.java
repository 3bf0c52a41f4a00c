/*
 * Starts the sign-in screen, calls its snackbar directly with an error message and code, and taps
 * the snackbar's chat area. The chat activity that tap launched is then started, its web view url
 * checked, and the page's JS interface called to close it. find looks views up by their resource
 * name.
 */
package com.next.common.activity;

import static com.next.testing.StartProgram.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.next.common.utils.Utils;
import com.next.nlp.login.LoginActivity;
import com.next.nlp.login.viewmodel.LoginViewModel;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The sign-in error snackbar's chat opens the chat bot on the backend's page for that error; the
 * page closes it through its JS interface. Nothing in the program shows the snackbar yet, so the
 * test calls it on the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBotWebViewActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theChatOfTheErrorSnackbarOpensTheBotOnThatError() throws Exception {
        // Loads the base url setting before the sign-in screen starts, so urls built later use it.
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
        Activity login = StartProgram.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The image view is added to the content view so it has a parent; tapping chat hides it.
        ImageView dot = new ImageView(login);
        ((ViewGroup) login.findViewById(android.R.id.content)).addView(dot);
        new LoginViewModel().showCustomSnackBar("Invalid username or password.", "E 401", login, dot);
        // Idling the main looper lets the snackbar show before its chat area is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        find(login, "chat_layout").performClick();
        assertEquals(View.GONE, dot.getVisibility());

        Activity chat = StartProgram.start(shadowOf(login).getNextStartedActivity());
        ShadowWebView page = shadowOf((WebView) find(chat, "chat_bot_web_view"));
        // The error code is URL-encoded, its space becoming %20, and minimize=false follows it.
        assertEquals(server.baseUrl() + "nlp/nlp/chatbot.jsp?specificErrorCode=E%20401&minimize=false", page.getLastLoadedUrl());
        ((ChatBotWebViewActivity.ChatBotJSInterface) page.getJavascriptInterface("AndroidInterface")).closeChatBot();
        assertTrue(chat.isFinishing());
    }
}
