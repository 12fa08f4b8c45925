/*
 * The cashier's cart: lines of products (JSON records kode, nama, satuan, harga, modal) with their
 * quantity, kept in a state so that the screen recomposes when it changes.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CartState {
    /** One product in the cart and how many of it. */
    public static final class Line {
        public final JSONObject product;
        public final long qty;

        public Line(JSONObject product, long qty) {
            this.product = product;
            this.qty = qty;
        }

        public long amount() {
            return Json.getLong(product, "harga") * qty;
        }
    }

    public final StateHolder state = new StateHolder(new ArrayList<Line>());

    public List<Line> lines() {
        return (List<Line>) state.getValue();
    }

    /** Adds one of the product: a product already in the cart (same kode) gets one more. */
    public void add(JSONObject product) {
        List<Line> next = new ArrayList<>(lines());
        String code = Json.getString(product, "kode");
        for (int i = 0; i < next.size(); i++) {
            if (Json.getString(next.get(i).product, "kode").equals(code)) {
                next.set(i, new Line(product, next.get(i).qty + 1));
                state.setValue(next);
                return;
            }
        }
        next.add(new Line(product, 1));
        state.setValue(next);
    }

    public long total() {
        long total = 0;
        for (Line line : lines()) {
            total += line.amount();
        }
        return total;
    }

    /** What the goods cost: modal times quantity, summed. */
    public long cost() {
        long cost = 0;
        for (Line line : lines()) {
            cost += Json.getLong(line.product, "modal") * line.qty;
        }
        return cost;
    }

    /** The lines as a sale keeps them: nama, satuan, qty, harga, modal. */
    public List<JSONObject> items() throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        for (Line line : lines()) {
            items.add(new JSONObject().put("nama", Json.getString(line.product, "nama")).put("satuan", Json.getString(line.product, "satuan")).put("qty", line.qty)
                    .put("harga", Json.getLong(line.product, "harga")).put("modal", Json.getLong(line.product, "modal")));
        }
        return items;
    }

    public void clear() {
        state.setValue(new ArrayList<Line>());
    }
}
