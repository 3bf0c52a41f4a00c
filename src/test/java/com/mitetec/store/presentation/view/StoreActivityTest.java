package com.mitetec.store.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.estore.R;
import com.mitetec.quizzer.QuizTestSupport;
import com.mitetec.store.Store;
import com.next.common.ApplicationCommon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mitetec.networklibrary.NetworkConfiguration;

/** The store as a home's drawer opens it: the books of the student's board and class, one put in the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreActivityTest {

    @Before
    public void signedIn() throws Exception {
        QuizTestSupport.useStandInBackend();
        QuizTestSupport.signInStudent();
        ApplicationCommon.getInstance().getB2BLoginResult().profileDetails.masterBoardName = "CBSE";
        ApplicationCommon.getInstance().getB2BLoginResult().profileDetails.studyClassName = "Class 10";
    }

    @Test
    public void listsTheClassesBooksAndAddsOneToTheCart() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Store.INSTANCE.launch(home, null, null, null, null, null, null);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, started).setup().get();
        RecyclerView books = store.findViewById(R.id.rv_store_products);
        QuizTestSupport.waitFor(() -> books.getAdapter().getItemCount() == 2);
        layout(books);
        assertEquals("Mathematics Workbook 10", name(books, 0));
        assertEquals("Science Lab Manual 10", name(books, 1));

        books.getChildAt(0).findViewById(R.id.add_to_cart_layout).performClick();
        QuizTestSupport.waitFor(() -> {
            layout(books);
            return books.getChildAt(0).findViewById(R.id.item_added_layout).getVisibility() == View.VISIBLE;
        });
        String cart = get("EStoreService/EStoreService/customer/cart");
        assertTrue(cart, cart.contains("\"productId\":301"));
    }

    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.product_name_txt)).getText().toString();
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(NetworkConfiguration.INSTANCE.getBASEURL_NLP() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
