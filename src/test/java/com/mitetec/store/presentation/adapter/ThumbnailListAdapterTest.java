/*
 * Unit-tests ThumbnailListAdapter on a horizontal RecyclerView with two image URLs. The highlight
 * is read as whether an item view has a background: the first item starts highlighted. A tap on
 * the second moves the highlight and reports its URL through the callback. A repeated tap on the
 * selected item adds nothing, so picked ends with a single entry.
 */
package com.mitetec.store.presentation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.estore.dto.ProductDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Picking a product image moves the highlight to it and reports it once; a second tap does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThumbnailListAdapterTest {

    @Test
    public void pickingAThumbnailMovesTheHighlightAndReportsTheImage() {
        List<String> picked = new ArrayList<>();
        // The callback records each reported URL. As a Kotlin function it must return
        // Unit.INSTANCE.
        ThumbnailListAdapter adapter = new ThumbnailListAdapter(Arrays.asList("a-big.png", "b-big.png"),
                ProductDTO.ProductType.Book, url -> {
                    picked.add(url);
                    return Unit.INSTANCE;
                });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // Layout comes first because view holders exist only after the list has laid out its
        // items.
        layOut(list);
        assertNotNull(frame(list, 0).getBackground());
        assertNull(frame(list, 1).getBackground());

        // The list is laid out after each tap so the holders are rebound with the current
        // selection before the next tap and the checks.
        frame(list, 1).performClick();
        layOut(list);
        frame(list, 1).performClick();
        layOut(list);

        assertEquals(Arrays.asList("b-big.png"), picked);
        assertEquals(1, adapter.getSelectedImageIndex());
        assertNull(frame(list, 0).getBackground());
        assertNotNull(frame(list, 1).getBackground());
    }

    private static void layOut(RecyclerView list) {
        // Exact 2000 by 400 pixel specs give both items a bound holder, which frame needs for
        // positions 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
    }

    /**
     * Returns the holder's item view, the frame whose background marks the selection.
     */
    private static View frame(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
