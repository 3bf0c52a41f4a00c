package com.mitetec.store.presentation.view

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mitetec.estore.R
import com.mitetec.store.Store
import com.mitetec.store.presentation.adapter.ProductListAdapter
import com.mitetec.store.presentation.viewmodel.StoreViewModel
import com.mitetec.store.util.StoreResult
import com.next.common.ApplicationCommon
import com.next.subscriptions.NextSubscription

/**
 * The store: the books of the signed-in student's board and class, searched by name; a tap shows
 * a book's description, the cart buttons add it to the cart or take it out. Opened with the
 * "openSubscription" action it shows the user's subscriptions on top.
 */
class StoreActivity : AppCompatActivity() {

    private val viewModel: StoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val progress = findViewById<ProgressBar>(R.id.progress_store)
        val message = findViewById<TextView>(R.id.tv_store_message)
        val search = findViewById<EditText>(R.id.et_store_search)
        val adapter = ProductListAdapter(null,
            openDescription = { product ->
                AlertDialog.Builder(this)
                    .setTitle(product.name)
                    .setMessage(Html.fromHtml(product.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            },
            addToCart = { viewModel.addToCart(it) },
            deleteFromCart = { viewModel.deleteFromCart(it) })
        findViewById<RecyclerView>(R.id.rv_store_products).apply {
            layoutManager = LinearLayoutManager(this@StoreActivity)
            this.adapter = adapter
        }
        viewModel.products.observe(this) { result ->
            progress.visibility = if (result is StoreResult.Loading) View.VISIBLE else View.GONE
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
        viewModel.cartMessage.observe(this) {
            Snackbar.make(findViewById(R.id.rv_store_products), it, Snackbar.LENGTH_SHORT).show()
        }
        val profile = ApplicationCommon.getInstance().productLoginResult?.profileDetails
        val board = profile?.masterBoardName.orEmpty()
        val studyClass = profile?.studyClassName.orEmpty()
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.loadBooks(board, studyClass, search.text.toString())
            }
            false
        }
        if (savedInstanceState == null) {
            viewModel.loadBooks(board, studyClass, null)
            if (intent.getStringExtra(Store.TRIGGER_ACTION) == OPEN_SUBSCRIPTION) {
                NextSubscription.launch(this)
            }
        }
    }

    companion object {
        const val OPEN_SUBSCRIPTION = "openSubscription"
    }
}
