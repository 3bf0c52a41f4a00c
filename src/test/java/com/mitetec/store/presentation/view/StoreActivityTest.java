/*
 * Runs Next Gurukul from its start and opens the Store tab through the home's bottom navigation.
 * addFirstBook waits for the two books, adds the first to the cart and waits for its added state.
 * The tests then check the cart on the server, the book pages, promo codes, the delivery address,
 * an order left unpaid, and the payment-processing call. addAddress fills the address form, and
 * the get helper reads the server's cart directly under the NLP base URL.
 */
package com.mitetec.store.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.estore.R;
import com.mitetec.store.data.bo.ProcessPaymentRequestBody;
import com.mitetec.store.data.bo.RazorPayResponse;
import com.mitetec.store.data.remote.StoreApiService;
import com.mitetec.quizzer.QuizTestSupport;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.next.nlp.nghome.view.NGHomeActivity;
import com.next.testing.StartProgram;
import com.next.common.ApplicationUrls;

import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mitetec.networklibrary.NetworkConfiguration;
import mitetec.networklibrary.client.RetrofitBuilder;
import retrofit2.HttpException;

/** The store as the Next Gurukul home's Store tab opens it: the books of the learner's board and class, the cart, an order. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NG)
public class StoreActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** The Store tab of the Next Gurukul home of learner1 (CBSE, class 7), signed in at NG's start. */
    private StoreActivity open() throws Exception {
        // The home's Store tab starts StoreActivity by intent. That intent is taken from the
        // home's shadow and started through StartProgram.
        Activity home = StartProgram.startProduct("9000000004");
        ((BottomNavigationView) StartProgram.find(home, "bottom_nav_ng_home")).setSelectedItemId(NGHomeActivity.NG_BOTTOM_TAB_STORE);
        return (StoreActivity) StartProgram.start(Shadows.shadowOf(home).getNextStartedActivity());
    }

    /** Adds Asha's address from the address form; it shows as the delivery address. */
    private static void addAddress(StoreActivity store) throws Exception {
        // The state spinner fills in the background. The form is confirmed only once its three
        // entries are loaded, so a state is selected when it is saved.
        store.findViewById(R.id.btn_add_address).performClick();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_address_name)).setText("Asha");
        ((EditText) form.findViewById(R.id.et_address_street)).setText("12 MG Road");
        ((EditText) form.findViewById(R.id.et_address_city)).setText("Bengaluru");
        Spinner state = form.findViewById(R.id.sp_address_state);
        QuizTestSupport.waitFor(() -> state.getAdapter() != null && state.getAdapter().getCount() == 3);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView address = store.findViewById(R.id.tv_delivery_address);
        QuizTestSupport.waitFor(() -> address.getText().toString().equals("Asha, 12 MG Road, Bengaluru, Karnataka"));
    }

    private static RecyclerView addFirstBook(StoreActivity store) throws Exception {
        RecyclerView books = store.findViewById(R.id.rv_store_products);
        // Waits for both books before laying out, so the child at 0 is the first book.
        QuizTestSupport.waitFor(() -> books.getAdapter().getItemCount() == 2);
        layout(books);
        books.getChildAt(0).findViewById(R.id.add_to_cart_layout).performClick();
        // Each poll lays out again so the rebound item's visibility change reaches the child view
        // that is read.
        QuizTestSupport.waitFor(() -> {
            layout(books);
            return books.getChildAt(0).findViewById(R.id.item_added_layout).getVisibility() == View.VISIBLE;
        });
        return books;
    }

    @Test
    public void listsTheClassesBooksAndAddsOneToTheCart() throws Exception {
        RecyclerView books = addFirstBook(open());
        assertEquals("Mathematics Workbook 7", name(books, 0));
        assertEquals("Science Lab Manual 7", name(books, 1));
        // Reading the cart from the server shows that the add reached the backend, not only the
        // list's UI.
        String cart = get("EStoreService/EStoreService/customer/cart");
        assertTrue(cart, cart.contains("\"productId\":301"));

        // A tap opens the book's page: its name, its two big images as thumbnails, its description, its courses.
        books.getChildAt(0).findViewById(R.id.parent_layout).performClick();
        // The tap shows the book's page as a dialog, and getLatestDialog fetches it.
        Dialog page = ShadowDialog.getLatestDialog();
        assertEquals("Mathematics Workbook 7", ((TextView) page.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        RecyclerView thumbnails = page.findViewById(R.id.rv_product_thumbnails);
        QuizTestSupport.waitFor(() -> thumbnails.getAdapter() != null);
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        assertEquals("Worked examples and exercises for every chapter",
                ((TextView) page.findViewById(R.id.tv_product_description)).getText().toString().trim());
        RecyclerView courses = page.findViewById(R.id.rv_product_courses);
        QuizTestSupport.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        layout(courses);
        assertEquals("Fractions Made Easy", ((TextView) courses.getChildAt(0).findViewById(R.id.tv_ng_course_name)).getText().toString());

        // Book 302 comes with one course, which its page lists.
        page.dismiss();
        layout(books);
        books.getChildAt(1).findViewById(R.id.parent_layout).performClick();
        RecyclerView scienceCourses = ShadowDialog.getLatestDialog().findViewById(R.id.rv_product_courses);
        QuizTestSupport.waitFor(() -> scienceCourses.getAdapter() != null && scienceCourses.getAdapter().getItemCount() == 1);
        layout(scienceCourses);
        assertEquals("Living World", ((TextView) scienceCourses.getChildAt(0).findViewById(R.id.tv_ng_course_name)).getText().toString());
    }

    /**
     * A wrong promo code is refused with the server's reason, a right one takes 10% off; books need a delivery address; the
     * order placed stays unpaid and has no receipt.
     */
    @Test
    public void aPromoCodeAnAddressAndAnOrderThatStaysUnpaidWithoutAReceipt() throws Exception {
        // Points the LEARNNEXT base URL at the test server so calls the app makes under it in this
        // test go there.
        ApplicationUrls.BASEURL_LEARNNEXT = server.baseUrl();
        StoreActivity store = open();
        addFirstBook(store);
        TextView status = store.findViewById(R.id.tv_cart_status);
        ((EditText) store.findViewById(R.id.et_promo_code)).setText("WRONG");
        store.findViewById(R.id.btn_apply_promo).performClick();
        // The status is empty until the promo answer arrives, so any text means the refusal has
        // been shown.
        QuizTestSupport.waitFor(() -> status.getText().length() > 0);
        assertEquals("Invalid promo code", status.getText().toString());
        ((EditText) store.findViewById(R.id.et_promo_code)).setText("SCHOOL10");
        store.findViewById(R.id.btn_apply_promo).performClick();
        // A 10% cut shown as -39.9 means the cart, with one book in it, totals 399.
        QuizTestSupport.waitFor(() -> status.getText().toString().startsWith("SCHOOL10: -39.9"));

        TextView address = store.findViewById(R.id.tv_delivery_address);
        // With no address saved yet, the status shows the no-address string.
        assertEquals(store.getString(R.string.es_no_address), address.getText().toString());
        addAddress(store);

        store.findViewById(R.id.btn_place_order).performClick();
        QuizTestSupport.waitFor(() -> status.getText().toString().equals("Payment not completed for order 7001"));
        // The receipt is refused while the order is unpaid, and the status names order 7001.
        store.findViewById(R.id.btn_receipt).performClick();
        QuizTestSupport.waitFor(() -> status.getText().toString().equals("The receipt is ready once order 7001 is paid"));
    }

    /**
     * The gateway's order, payment and signature of an order placed go to the e-store's process-payment, which has them
     * to verify (the stand-in has no gateway to verify them with, so it refuses them as unverified).
     */
    @Test
    public void processingAPaymentSendsTheGatewaysResultToVerify() throws Exception {
        StoreActivity store = open();
        addFirstBook(store);
        addAddress(store);
        TextView status = store.findViewById(R.id.tv_cart_status);
        store.findViewById(R.id.btn_place_order).performClick();
        QuizTestSupport.waitFor(() -> status.getText().toString().equals("Payment not completed for order 7001"));

        // The service is created from the app's shared Retrofit builder, so it calls the same
        // server as the app.
        StoreApiService service = RetrofitBuilder.INSTANCE.getRetrofit().create(StoreApiService.class);
        ProcessPaymentRequestBody payment = new ProcessPaymentRequestBody(
                new RazorPayResponse("order_Q1", "pay_Q1", "5f2a9c", "NE7001"));
        // Off the main thread, which runs the answer posted to it meanwhile.
        Future<Object> processing = Executors.newSingleThreadExecutor().submit(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> service.processPayment(7001L, payment, done)));
        // The main thread keeps polling here while the worker thread blocks in the call.
        QuizTestSupport.waitFor(processing::isDone);
        try {
            // get rethrows the call's failure wrapped in ExecutionException. Reaching the next
            // line would mean the call succeeded.
            processing.get();
            throw new AssertionError("an unverified payment was accepted");
        } catch (ExecutionException e) {
            // The cause is Retrofit's HttpException for a non-success answer, and its error body
            // holds the server's reason.
            String answer = ((HttpException) e.getCause()).response().errorBody().string();
            assertTrue(answer, answer.contains("\"Payment could not be verified\""));
        }
    }

    /**
     * Lays the list out so getChildAt returns attached item views.
     */
    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Needs the list already laid out, because the child at position must exist.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.product_name_txt)).getText().toString();
    }

    /**
     * Reads under the NLP base URL, where the cart lives, and returns the body as UTF-8 text.
     */
    private static String get(String path) throws Exception {
        try (InputStream in = new URL(NetworkConfiguration.INSTANCE.getBASEURL_NLP() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
