/*
 * Gives OrderCallback kind 1 a successful answer and checks what it posts. The result is an
 * OrderInfo built from the data's "order" map, with its amounts read from the nested
 * "actual_order_amount", or null when there is no order entry. deliver seeds the LiveData with
 * "unset", so a null result shows that the callback posted null rather than posting nothing.
 */
package app.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import api.ApiResponse;
import io.zenderen.zenderen.models.OrderInfo;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/** The shop's order result as the order sheet gets it from the server's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderCallbackTest {

    private static Object deliver(Map<String, Object> data) {
        MutableLiveData<Object> live = new MutableLiveData<>();
        live.setValue("unset");
        new OrderCallback(live, 1).onResponse(null, Response.success(new ApiResponse("success", "00", data)));
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    @Test
    public void orderAmountsComeFromTheActualAmount() {
        Map<String, Object> amount = new LinkedHashMap<>();
        // The values are doubles, as parsed JSON numbers are; 30.0 + 2.5 = 32.5 keeps them
        // consistent.
        amount.put("order_price_amount", 30.0);
        amount.put("shipping_fee", 2.5);
        amount.put("payment_amount", 32.5);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", "A-17");
        order.put("currency", "USD");
        order.put("actual_order_amount", amount);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", order);

        OrderInfo info = (OrderInfo) deliver(data);
        assertEquals("A-17", info.orderId);
        // A delta of 0.0 demands exact equality, which 32.5 and 2.5 allow because both are exact
        // in binary.
        assertEquals(32.5, info.paymentAmount, 0.0);
        assertEquals(2.5, info.shippingFee, 0.0);
    }

    @Test
    public void anAnswerWithoutOrderPostsNothingToShow() {
        // The data has no order entry, so the preset "unset" must be replaced by null.
        assertNull(deliver(new LinkedHashMap<>()));
    }
}
