package com.mitetec.erpmodules.modules.communication.sharedforms.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.paging.PagingSource;

import com.mitetec.erpmodules.modules.communication.sharedforms.model.FormParticipantCompleteResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The forms shared with a signed-in parent, page by page as the shared forms list asks them. */
@RunWith(RobolectricTestRunner.class)
public class ItemsPagingSourceTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    private static PagingSource.LoadResult.Page<Integer, FormParticipantCompleteResponse> load(
            ItemsPagingSource source, PagingSource.LoadParams<Integer> params) throws Exception {
        // Off the main thread, which runs the answers posted to it meanwhile.
        Future<PagingSource.LoadResult<Integer, FormParticipantCompleteResponse>> loading = Executors.newSingleThreadExecutor()
                .submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> source.load(params, done)));
        FragmentHost.waitFor(loading::isDone);
        PagingSource.LoadResult<Integer, FormParticipantCompleteResponse> result = loading.get();
        if (result instanceof PagingSource.LoadResult.Error) {
            throw new AssertionError(((PagingSource.LoadResult.Error<?, ?>) result).getThrowable());
        }
        return (PagingSource.LoadResult.Page<Integer, FormParticipantCompleteResponse>) result;
    }

    /**
     * parent1 has two forms: a first load of two then loads of one stand for the list's first load of three pages
     * then its pages, and the forms come once each.
     */
    @Test
    public void aLargerFirstLoadIsFollowedByTheFormsAfterIt() throws Exception {
        StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        ItemsPagingSource source = new ItemsPagingSource();
        List<String> forms = new ArrayList<>();
        PagingSource.LoadResult.Page<Integer, FormParticipantCompleteResponse> page =
                load(source, new PagingSource.LoadParams.Refresh<>(null, 2, false));
        for (int loads = 0; ; loads++) {
            for (FormParticipantCompleteResponse form : page.getData()) forms.add(form.getFormName());
            if (page.getNextKey() == null || loads == 3) break;
            page = load(source, new PagingSource.LoadParams.Append<>(page.getNextKey(), 1, false));
        }
        assertEquals(Arrays.asList("Annual day volunteers", "Transport feedback"), forms);
    }
}
