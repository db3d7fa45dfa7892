/*
 * Checks the layout-to-binding mapper against every layout in R.layout under Robolectric. A tagged
 * root must yield its binding class, and wrong and missing tags must fail with different
 * exceptions. Tags and layout ids must map back and forth, and BR ids must turn into variable
 * names only inside the table.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import milerel.runner.BR;
import milerel.runner.R;
import android.view.LayoutInflater;
import android.view.View;

import milerel.runner.databinding.RowJobListBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Inflated with no parent; the root keeps the tag its layout carries, which is what
     * getDataBinder reads.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void taggedRootGivesItsBinding() {
        View row = inflate(R.layout.row_job_list);
        assertTrue(mapper.getDataBinder(null, row, R.layout.row_job_list) instanceof RowJobListBinding);
    }

    @Test
    public void wrongAndMissingTagsFailDifferently() {
        View row = inflate(R.layout.row_job_list);
        try {
            // A row_job_list root paired with another layout's id must fail with
            // IllegalArgumentException naming the tag actually found.
            mapper.getDataBinder(null, row, R.layout.nav_header_home);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("layout/row_job_list_0"));
        }
        // Clearing the tag turns the same call into the missing-tag case; IllegalArgumentException
        // is itself a RuntimeException, so it is caught first to keep this case out of the wrong
        // branch.
        row.setTag(null);
        try {
            mapper.getDataBinder(null, row, R.layout.row_job_list);
            fail();
        } catch (IllegalArgumentException e) {
            fail("a missing tag is not a wrong tag");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void layoutIdIsTheInverseOfGetDataBinder() throws Exception {
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // dialog_media_picker has no binding (getDataBinder gives null for it below), so it is
            // left out of the tag round trip.
            if (layoutId == R.layout.dialog_media_picker) {
                continue;
            }
            View root = inflate(layoutId);
            String tag = (String) root.getTag();
            assertEquals(field.getName(), layoutId, mapper.getLayoutId(tag));
            assertEquals(tag, "layout/" + field.getName() + "_0");
            mapper.getDataBinder(null, root, layoutId);
        }
        // Null and unknown tags both map to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertNull(mapper.getDataBinder(null, inflate(R.layout.dialog_media_picker), R.layout.dialog_media_picker));
    }

    @Test
    public void brIdsStayInsideTheTable() {
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertEquals("registrationDetails", mapper.convertBrIdToString(BR.registrationDetails));
        assertEquals("home", mapper.convertBrIdToString(BR.home));
        // Ids outside the table, here -1 and 10, give null rather than throwing.
        assertNull(mapper.convertBrIdToString(-1));
        assertNull(mapper.convertBrIdToString(10));
    }
}
