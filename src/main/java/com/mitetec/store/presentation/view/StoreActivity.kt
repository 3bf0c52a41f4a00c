/*
 * Drives the store screen entirely from StoreViewModel. Taps and the search field call ViewModel
 * methods, while observers on its LiveData fill the product list, status line, address, snackbar
 * and product dialog. The board and class come from the signed-in profile, are read once in
 * onCreate and are reused for every search. Initial loads and the subscription launch run only on
 * first creation, so a recreated activity relies on the ViewModel's data. A new order value opens
 * the payment sheet, and a successful payment is passed on to PaymentRepository.
 */
package com.mitetec.store.presentation.view

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mitetec.estore.R
import com.mitetec.estore.repository.PaymentRepository
import com.mitetec.store.Store
import com.mitetec.store.data.bo.AddressRequest
import com.mitetec.store.data.bo.RazorPayResponse
import com.mitetec.store.payment.RazorpayCheckout
import com.bumptech.glide.Glide
import com.mitetec.store.presentation.adapter.ProductListAdapter
import com.mitetec.store.presentation.adapter.StoreCourseAdapter
import com.mitetec.store.presentation.adapter.ThumbnailListAdapter
import com.mitetec.store.presentation.viewmodel.StoreViewModel
import com.mitetec.store.util.StoreResult
import com.next.common.ApplicationCommon
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.subscriptions.NextSubscription

/**
 * The store: the books of the signed-in student's board and class, searched by name; a tap shows
 * a book's page (images and description), the cart buttons add it to the cart or take it out. Opened with the
 * "openSubscription" action it shows the user's subscriptions on top. Below the list, the cart:
 * the delivery address (a new one from a form), a promo code, placing the order (paid through the
 * Razorpay stand-in, which answers unpaid) and the order's receipt.
 */
class StoreActivity : AppCompatActivity() {

    /**
     * The ViewModel is scoped to this activity by viewModels(), so it and its cart map survive
     * configuration changes such as rotation.
     */
    private val viewModel: StoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val progress = findViewById<ProgressBar>(R.id.progress_store)
        val message = findViewById<TextView>(R.id.tv_store_message)
        val search = findViewById<EditText>(R.id.et_store_search)
        // The cart buttons hand the row's own ProductDTO to the ViewModel. The ViewModel mutates
        // that same object and re-posts the list so the row redraws.
        val adapter = ProductListAdapter(null,
            openDescription = { product -> openProduct(product.id, product.name) },
            addToCart = { viewModel.addToCart(it) },
            deleteFromCart = { viewModel.deleteFromCart(it) })
        findViewById<RecyclerView>(R.id.rv_store_products).apply {
            layoutManager = LinearLayoutManager(this@StoreActivity)
            this.adapter = adapter
        }
        viewModel.products.observe(this) { result ->
            progress.visibility = if (result is StoreResult.Loading) View.VISIBLE else View.GONE
            // Loading shows the spinner and hides the message. Success shows the "no products"
            // text only for an empty list. Error clears the list and shows the error text in the
            // message view.
            when (result) {
                is StoreResult.Success -> {
                    val products = result.data.orEmpty()
                    adapter.setProducts(products)
                    message.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
                    message.setText(R.string.es_no_products)
                }
                is StoreResult.Error -> {
                    adapter.setProducts(emptyList())
                    message.visibility = View.VISIBLE
                    message.text = result.errorMsg
                }
                is StoreResult.Loading -> message.visibility = View.GONE
            }
        }
        val cartStatus = findViewById<TextView>(R.id.tv_cart_status)
        val promoCode = findViewById<EditText>(R.id.et_promo_code)
        val receipt = findViewById<View>(R.id.btn_receipt)
        viewModel.cartStatus.observe(this) { cartStatus.text = it }
        val address = findViewById<TextView>(R.id.tv_delivery_address)
        // Joins the non-blank parts with commas. For example, firstName "R", a blank street, city
        // "X", postcode "411001" and a null zone give "R, X, 411001". A null address shows the
        // no-address text instead.
        viewModel.address.observe(this) { saved ->
            address.text = saved?.let {
                listOf(it.firstName, it.streetAddress, it.city, it.postcode, it.zoneName)
                    .filterNot { part -> part.isNullOrBlank() }.joinToString(", ")
            } ?: getString(R.string.es_no_address)
        }
        findViewById<View>(R.id.btn_add_address).setOnClickListener { openAddressForm() }
        // The code is trimmed before it is sent, and the customer id is read from the LUPID
        // preference on each tap.
        findViewById<View>(R.id.btn_apply_promo).setOnClickListener {
            viewModel.applyPromoCode(promoCode.text.toString().trim(),
                SharedPreferences.getLong(SharedPrefKeys.LUPID))
        }
        findViewById<View>(R.id.btn_place_order).setOnClickListener { viewModel.placeOrder() }
        // Runs for each order posted. It makes the receipt button visible, binds the button to
        // this order's id and then opens the payment sheet for the order.
        viewModel.order.observe(this) { order ->
            receipt.visibility = View.VISIBLE
            receipt.setOnClickListener {
                // The file name goes on the status line even when no URL comes back. The download
                // itself starts only when there is a URL.
                viewModel.downloadReceipt(order.orderId) { fileName, url ->
                    cartStatus.text = fileName
                    url?.let { downloadReceipt(it, fileName) }
                }
            }
            RazorpayCheckout.open(this, order, object : RazorpayCheckout.PaymentResultListener {
                override fun onPaymentSuccess(response: RazorPayResponse) {
                    // A successful payment goes straight to PaymentRepository with the store's
                    // order id and the gateway's ids. The ViewModel's state is not changed here.
                    PaymentRepository.processPayment(order.orderId, response.orderId, response.paymentId,
                        response.signature, response.neTransactionNo, null)
                }

                override fun onPaymentError(code: Int, description: String) {
                    // A payment error only puts its description on the status line. The order and
                    // the cart are left as they were.
                    viewModel.paymentFailed(description)
                }
            })
        }
        viewModel.cartMessage.observe(this) {
            Snackbar.make(findViewById(R.id.rv_store_products), it, Snackbar.LENGTH_SHORT).show()
        }
        // A parent shops for the kid the home shows: the kid's board and class.
        val login = ApplicationCommon.getInstance().productLoginResult
        // Falls back to the login's own profile when no kid profile is current. With no login at
        // all, the board and class are empty strings.
        val profile = login?.getCurrentProfileDetailsOfKid() ?: login?.profileDetails
        val board = profile?.masterBoardName.orEmpty()
        val studyClass = profile?.studyClassName.orEmpty()
        // A search sends the raw typed text with the board and class read above. Returning false
        // leaves the keyboard action to its default handling.
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.loadBooks(board, studyClass, search.text.toString())
            }
            false
        }
        // Runs only on first creation. After a rotation the ViewModel still holds the list and the
        // address, and the subscriptions screen is not opened a second time.
        if (savedInstanceState == null) {
            viewModel.loadBooks(board, studyClass, null)
            viewModel.loadAddresses()
            // Store.launch puts triggerAction, or extras when that is null, under this key, so
            // either one can request the subscriptions.
            if (intent.getStringExtra(Store.TRIGGER_ACTION) == OPEN_SUBSCRIPTION) {
                NextSubscription.launch(this)
            }
        }
    }

    /**
     * The product's page in a dialog: its main image, the thumbnails of its images (a tap shows
     * that image), its description and the courses it includes. It opens with the name from the
     * list: a dialog shown without a title never shows one.
     */
    private fun openProduct(productId: Long, name: String?) {
        val page = layoutInflater.inflate(R.layout.dialog_store_product, null)
        val image = page.findViewById<ImageView>(R.id.iv_product_image)
        val thumbnails = page.findViewById<RecyclerView>(R.id.rv_product_thumbnails)
        thumbnails.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val description = page.findViewById<TextView>(R.id.tv_product_description)
        val dialog = AlertDialog.Builder(this).setTitle(name).setView(page)
            .setPositiveButton(android.R.string.ok, null).show()
        // Guards both observers below. LiveData hands its last value to a new observer as soon as
        // it is attached. Without this flag, the previous product's details and courses would be
        // drawn into this dialog.
        var requested = false
        // Observers from an earlier dialog are removed first, so only this dialog's views get
        // updated.
        viewModel.productDetails.removeObservers(this)
        viewModel.productDetails.observe(this) { result ->
            if (!requested) return@observe
            // A result whose data is null leaves the dialog as first built, still titled with the
            // list's name.
            val product = result.data ?: return@observe
            dialog.setTitle(product.name)
            description.text = Html.fromHtml(product.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            // An empty image list loads null, and with only a placeholder set, Glide shows that
            // placeholder.
            Glide.with(this).load(product.imageUrlList.firstOrNull()).placeholder(R.drawable.store_book).into(image)
            // Tapping a thumbnail loads the tapped URL into the main image.
            thumbnails.adapter = ThumbnailListAdapter(product.imageUrlList, product.productType) {
                Glide.with(this).load(it).placeholder(R.drawable.store_book).into(image)
            }
        }
        val courses = page.findViewById<RecyclerView>(R.id.rv_product_courses)
        courses.layoutManager = LinearLayoutManager(this)
        viewModel.productCourses.removeObservers(this)
        // An empty lambda is passed as the adapter's last argument.
        viewModel.productCourses.observe(this) { if (requested) courses.adapter = StoreCourseAdapter(it) {} }
        // Set only after both observers are attached, so the values they receive on attaching are
        // skipped. The first thing drawn is what openProduct posts.
        requested = true
        viewModel.openProduct(productId)
    }

    /** A new delivery address: name, mobile, street, city, PIN code and a state from the store's list. */
    private fun openAddressForm() {
        val form = layoutInflater.inflate(R.layout.dialog_store_address, null)
        val state = form.findViewById<Spinner>(R.id.sp_address_state)
        // Earlier observers are removed so that only this form's spinner is filled when loadStates
        // answers.
        viewModel.states.removeObservers(this)
        viewModel.states.observe(this) { states ->
            state.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                states.map { it.name.orEmpty() })
        }
        viewModel.loadStates()
        // Reads a field's trimmed text when Save is tapped, not when the form is built.
        fun field(id: Int) = form.findViewById<EditText>(id).text.toString().trim()
        // Fields are sent trimmed but unchecked, empty ones included. The state is the spinner's
        // selected name, or null if the states have not arrived yet.
        AlertDialog.Builder(this).setTitle(R.string.es_add_address).setView(form)
            .setPositiveButton(R.string.es_save) { _, _ ->
                viewModel.saveAddress(AddressRequest(null, SharedPreferences.getLong(SharedPrefKeys.LUPID),
                    firstName = field(R.id.et_address_name), mobile = field(R.id.et_address_mobile),
                    streetAddress = field(R.id.et_address_street), postcode = field(R.id.et_address_postcode),
                    city = field(R.id.et_address_city), zoneName = state.selectedItem as? String))
            }
            .show()
    }

    /**
     * Hands the download to the system DownloadManager. It saves the file under fileName in this
     * app's external Downloads folder and shows a notification when the download completes.
     */
    private fun downloadReceipt(url: String, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName)
        (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    companion object {
        /**
         * The Store.TRIGGER_ACTION value that opens the subscriptions screen on start.
         */
        const val OPEN_SUBSCRIPTION = "openSubscription"
    }
}
