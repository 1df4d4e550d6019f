/*
 * Uses reflection over the nested classes of the generated R to check how its ids are laid out.
 * The first test checks that each styleable index picks, from its array, the id of the attr it is
 * named after. The second test checks each other resource type: its ids must not repeat, must all
 * share one upper-16-bit block whose top byte is 0x7f, and no two types may use the same block.
 */
package cute.white.bear.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyStyleableIndexSelectsItsAttribute() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            // Only int fields are indexes; the int[] fields are the attribute arrays themselves.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // The split is at the first underscore, so ThemeInfo_versionName gives set ThemeInfo
            // and attr versionName.
            int underscore = name.indexOf('_');
            String set = name.substring(0, underscore);
            String attr = name.substring(underscore + 1);
            int[] array = (int[]) R.styleable.class.getField(set).get(null);
            assertEquals(name, R.attr.class.getField(attr).getInt(null), array[field.getInt(null)]);
        }
    }

    @Test
    public void idsAreDistinctWithinOneBlockPerType() throws Exception {
        Map<Integer, String> blocks = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds arrays and indexes rather than ids, so block rules do not apply to
            // it.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Integer block = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertTrue(where + " repeats an id", ids.add(id));
                if (block == null) {
                    // The first id fixes the type's block; for example, 0x7f0b0002 >>> 16 gives
                    // 0x7f0b.
                    block = id >>> 16;
                }
                assertEquals(where + " is outside its type's block", (int) block, id >>> 16);
            }
            // Shifting the block right by 8 leaves the package byte.
            assertEquals(type.getSimpleName(), 0x7f, block >>> 8);
            // Map.put returns the type that already held this block, or null if none did.
            String other = blocks.put(block, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its block with " + other, other == null);
        }
    }
}
