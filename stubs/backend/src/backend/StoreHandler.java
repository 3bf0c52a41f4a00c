package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in backend, store part: the e-store's books by board, class and search text, one book's
 * details, a cart (items added and removed), promo codes on cart items, delivery addresses and the
 * states to pick, orders of cart items to an address (left unpaid: no payment is ever taken, so
 * process-payment refuses, a request without the gateway's result as having nothing to verify, and
 * an unpaid order has no receipt), the signed-in customer's
 * subscriptions, product activation checked against the codes in the data (a code activates
 * once, and its product joins the user's subscriptions), and the social part's friends and
 * friend requests between user profiles.
 * Data from data/store.json.
 */
public class StoreHandler implements Part {

    private static final String ESTORE = "/EStoreService/EStoreService/";
    private static final String PROFILES = "/nlp/nlp/v1/b2c/social/";

    private JsonObject data;
    private final List<JsonObject> cart = new ArrayList<>();
    private long nextCartItemId = 1;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("store.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("store.json", e);
        }
        backend.on("GET", ESTORE + "catalog/available-products", this::books);
        backend.on("GET", ESTORE + "catalog/product/*", this::product);
        backend.on("GET", ESTORE + "customer/cart", this::getCart);
        backend.on("POST", ESTORE + "customer/cart/item", this::addToCart);
        backend.on("DELETE", ESTORE + "customer/cart/item/*", this::deleteFromCart);
        backend.on("POST", ESTORE + "orders/activate-product", this::activate);
        backend.on("POST", ESTORE + "orders/apply-discount", this::applyDiscount);
        backend.on("*", ESTORE + "customer/addresses", call -> addresses(backend, call));
        backend.on("GET", "/MasterService/MasterService/v1/states", call -> call.json(200, data.get("states")));
        backend.on("POST", ESTORE + "orders", this::placeOrder);
        backend.on("PUT", ESTORE + "orders/*", this::processPayment);
        backend.on("GET", ESTORE + "orders/*", this::receipt);
        backend.on("GET", ESTORE + "customer/subscriptions", call -> subscriptions(backend, call));
        backend.on("*", PROFILES + "*", this::friends);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private void books(Call call) throws IOException {
        String category = call.param("productCategory");
        String board = call.param("boardName");
        String studyClass = call.param("className");
        String search = call.param("searchText");
        JsonArray products = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            if (category != null && !category.equals(text(book, "category"))) continue;
            if (!text(book, "boardName").equals(board) || !text(book, "className").equals(studyClass)) continue;
            if (search != null && !text(book, "name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            products.add(book);
        }
        JsonObject answer = new JsonObject();
        answer.add("productArray", products);
        call.json(200, answer);
    }

    private void product(Call call) throws IOException {
        String id = call.path.substring(call.path.lastIndexOf('/') + 1);
        for (JsonElement e : data.getAsJsonArray("books")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                call.json(200, e);
                return;
            }
        }
        call.json(404, Backend.error(404, "No such product"));
    }

    private synchronized void getCart(Call call) throws IOException {
        JsonArray items = new JsonArray();
        for (JsonObject item : cart) items.add(item);
        JsonObject answer = new JsonObject();
        answer.add("cartItems", items);
        call.json(200, answer);
    }

    private synchronized void addToCart(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        long productId = request.get("productId").getAsLong();
        for (JsonObject item : cart) {
            if (item.get("productId").getAsLong() == productId) {
                item.addProperty("quantity", item.get("quantity").getAsInt() + request.get("quantity").getAsInt());
                call.json(200, item);
                return;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("cartItemId", nextCartItemId++);
        item.addProperty("productId", productId);
        item.addProperty("quantity", request.get("quantity").getAsInt());
        cart.add(item);
        call.json(200, item);
    }

    private synchronized void deleteFromCart(Call call) throws IOException {
        long id = Long.parseLong(call.path.substring(call.path.lastIndexOf('/') + 1));
        for (JsonObject item : cart) {
            if (item.get("cartItemId").getAsLong() == id) {
                cart.remove(item);
                item.addProperty("quantity", 0);
                call.json(200, item);
                return;
            }
        }
        call.json(404, Backend.error(404, "No such cart item"));
    }

    /** The price of the given cart items, each book at its special price times its quantity. */
    private double total(JsonArray cartItemIds) {
        double total = 0;
        for (JsonElement id : cartItemIds) {
            for (JsonObject item : cart) {
                if (item.get("cartItemId").getAsLong() != id.getAsLong()) continue;
                for (JsonElement b : data.getAsJsonArray("books")) {
                    JsonObject book = b.getAsJsonObject();
                    if (book.get("id").getAsLong() == item.get("productId").getAsLong()) {
                        total += book.get("specialPriceIncTax").getAsDouble() * item.get("quantity").getAsInt();
                    }
                }
            }
        }
        return total;
    }

    /** A code from the data takes its percent off the items; null when the code is unknown. */
    private JsonObject discount(String code, JsonArray cartItemIds) {
        for (JsonElement e : data.getAsJsonArray("promoCodes")) {
            JsonObject promo = e.getAsJsonObject();
            if (!text(promo, "code").equalsIgnoreCase(code)) continue;
            double total = total(cartItemIds);
            double off = Math.round(total * promo.get("percentOff").getAsDouble()) / 100.0;
            JsonObject answer = new JsonObject();
            answer.addProperty("discountValue", text(promo, "code"));
            answer.addProperty("discountAmount", off);
            answer.addProperty("totalAmount", total - off);
            return answer;
        }
        return null;
    }

    private synchronized void applyDiscount(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        JsonObject answer = discount(text(request, "discountValue"), request.getAsJsonArray("cartItemIds"));
        if (answer == null) call.json(400, Backend.error(400, "Invalid promo code"));
        else call.json(200, answer);
    }

    private synchronized void placeOrder(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        JsonArray ids = request.has("cartItemIds") ? request.getAsJsonArray("cartItemIds") : new JsonArray();
        if (ids.size() == 0) {
            call.json(400, Backend.error(400, "The cart is empty"));
            return;
        }
        if (!request.has("deliveryAddressId")) {
            call.json(400, Backend.error(400, "Add a delivery address for the books"));
            return;
        }
        double amount = total(ids);
        if (request.has("discountValue")) {
            JsonObject discount = discount(text(request, "discountValue"), ids);
            if (discount == null) {
                call.json(400, Backend.error(400, "Invalid promo code"));
                return;
            }
            amount = discount.get("totalAmount").getAsDouble();
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", 7001 + orders.size());
        order.addProperty("razorpayOrderId", "order_" + (7001 + orders.size()));
        order.addProperty("amount", amount);
        order.addProperty("status", "UNPAID");
        order.add("cartItemIds", ids);
        orders.add(order);
        call.json(200, order);
    }

    /** The signed-in customer's delivery addresses (GET) or a new one (POST), kept in memory. */
    private synchronized void addresses(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        long me = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails").get("userProfileId").getAsLong();
        if (call.method.equals("POST")) {
            JsonObject address = JsonParser.parseString(call.bodyText()).getAsJsonObject();
            address.addProperty("addressId", 501 + addresses.size());
            address.addProperty("customerId", me);
            addresses.add(address);
            call.json(200, address);
            return;
        }
        JsonArray mine = new JsonArray();
        for (JsonObject address : addresses) {
            if (address.get("customerId").getAsLong() == me) mine.add(address);
        }
        call.json(200, mine);
    }

    private JsonObject order(Call call) {
        String[] parts = call.path.substring((ESTORE + "orders/").length()).split("/");
        for (JsonObject order : orders) {
            if (order.get("orderId").getAsString().equals(parts[0])) return order;
        }
        return null;
    }

    /**
     * No payment gateway stands behind this backend: no payment can be verified. A request without
     * the gateway's result (its razorpayResponse with orderId, paymentId and signature) has nothing
     * to verify and is refused as such.
     */
    private synchronized void processPayment(Call call) throws IOException {
        JsonObject order = order(call);
        JsonObject result = null;
        try {
            result = JsonParser.parseString(call.bodyText()).getAsJsonObject().getAsJsonObject("razorpayResponse");
        } catch (RuntimeException e) {
            // no JSON object body: no gateway result
        }
        if (order == null) call.json(404, Backend.error(404, "No such order"));
        else if (result == null || text(result, "orderId").isEmpty() || text(result, "paymentId").isEmpty()
                || text(result, "signature").isEmpty()) call.json(400, Backend.error(400, "No payment result to verify"));
        else call.json(400, Backend.error(400, "Payment could not be verified"));
    }

    private synchronized void receipt(Call call) throws IOException {
        JsonObject order = order(call);
        if (order == null || !call.path.endsWith("/receipt")) {
            call.json(404, Backend.error(404, "No such order"));
        } else if (!"PAID".equals(text(order, "status"))) {
            call.json(400, Backend.error(400, "The receipt is ready once order " + order.get("orderId") + " is paid"));
        } else {
            JsonObject answer = new JsonObject();
            answer.addProperty("fileName", "receipt-" + order.get("orderId"));
            call.json(200, answer);
        }
    }

    private void subscriptions(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        long me = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails").get("userProfileId").getAsLong();
        JsonArray mine = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("subscriptions")) {
            if (e.getAsJsonObject().get("customerId").getAsLong() == me) mine.add(e);
        }
        JsonObject answer = new JsonObject();
        answer.add("subscriptions", mine);
        call.json(200, answer);
    }

    /** A known, unused key activates; the answer's code "200" is what the app counts as success. */
    private synchronized void activate(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String key = text(request, "productKey");
        JsonObject answer = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("activationCodes")) {
            JsonObject code = e.getAsJsonObject();
            if (!code.get("productKey").getAsString().equals(key)) continue;
            if (code.has("activatedBy")) {
                answer.addProperty("code", "409");
                answer.addProperty("message", "This activation key is already used");
                call.json(200, answer);
                return;
            }
            code.addProperty("activatedBy", text(request, "requestingUser"));
            // The activated product joins the user's subscriptions.
            JsonObject subscription = new JsonObject();
            subscription.add("customerId", request.get("requestingUser"));
            subscription.add("subscribableUnitId", code.get("subscribableUnitId"));
            subscription.add("name", code.get("productName"));
            subscription.add("expiredDate", code.get("productExpiry"));
            data.getAsJsonArray("subscriptions").add(subscription);
            JsonObject confirmation = new JsonObject();
            confirmation.addProperty("confirmationCode", Integer.toHexString(key.hashCode()).toUpperCase(Locale.ROOT));
            confirmation.add("productName", code.get("productName"));
            confirmation.add("productExpiry", code.get("productExpiry"));
            confirmation.add("activatedCourses", code.get("courses"));
            answer.addProperty("code", "200");
            answer.addProperty("message", "Activated");
            answer.add("confirmationCodeResponse", confirmation);
            call.json(200, answer);
            return;
        }
        answer.addProperty("code", "404");
        answer.addProperty("message", "Invalid activation key");
        call.json(200, answer);
    }

    private JsonObject profile(long id) {
        for (JsonElement e : data.getAsJsonArray("profiles")) {
            if (e.getAsJsonObject().get("userProfileId").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * social/{me}/friends (GET: my friends of a status, requests to me when PENDING; POST: a
     * request to a mobile number) and social/{me}/friends/{other} (POST: answer other's request).
     */
    private synchronized void friends(Call call) throws IOException {
        String[] parts = call.path.substring(PROFILES.length()).split("/");
        if (parts.length < 2 || !parts[1].equals("friends")) {
            call.json(404, Backend.error(404, "No such endpoint: " + call.method + " " + call.path));
            return;
        }
        long me = Long.parseLong(parts[0]);
        JsonArray friends = data.getAsJsonArray("friends");
        if (call.method.equals("GET")) {
            String status = call.param("status");
            int page = Integer.parseInt(call.param("pageNumber"));
            int size = Integer.parseInt(call.param("pageSize"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : friends) {
                JsonObject f = e.getAsJsonObject();
                if (!text(f, "status").equals(status)) continue;
                long from = f.get("from").getAsLong(), to = f.get("to").getAsLong();
                // A request waits on its receiver; an accepted friendship counts for both sides.
                long other = "PENDING".equals(status) ? (to == me ? from : -1) : (to == me ? from : from == me ? to : -1);
                JsonObject p = other < 0 ? null : profile(other);
                if (p == null) continue;
                JsonObject friend = p.deepCopy();
                friend.addProperty("status", status);
                found.add(friend);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) list.add(found.get(i));
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("total", found.size());
            call.json(200, answer);
            return;
        }
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (parts.length == 2) {
            String mobile = text(request, "mobileNumber");
            for (JsonElement e : data.getAsJsonArray("profiles")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "phone").equals(mobile)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("from", me);
                    f.add("to", p.get("userProfileId"));
                    f.addProperty("status", "PENDING");
                    friends.add(f);
                    answer.addProperty("msg", "Friend request sent to " + text(p, "fullName"));
                    call.json(200, answer);
                    return;
                }
            }
            answer.addProperty("msg", "Invitation sent to " + mobile);
            call.json(200, answer);
            return;
        }
        long other = Long.parseLong(parts[2]);
        for (JsonElement e : friends) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("from").getAsLong() == other && f.get("to").getAsLong() == me && "PENDING".equals(text(f, "status"))) {
                f.add("status", request.get("status"));
                answer.addProperty("msg", "ACCEPTED".equals(text(request, "status")) ? "Friend request accepted" : "Friend request rejected");
                call.json(200, answer);
                return;
            }
        }
        call.json(404, Backend.error(404, "No friend request from " + other));
    }
}
