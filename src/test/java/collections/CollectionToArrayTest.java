/*
 * Tests both forms of CollectionToArray.toArray against the usual toArray contract. One form
 * returns a new array sized to the elements. The other fills the caller's array if it is large
 * enough and puts null after the last element; if it is too small, a new array of the same runtime
 * type is made. It also checks that the result is trimmed when the iterator yields fewer elements
 * than size reports.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class CollectionToArrayTest {
  private final List<String> items = Arrays.asList("a", "b", "c");

  @Test
  public void copiesACollectionIntoANewArray() {
    assertArrayEquals(new Object[] {"a", "b", "c"}, CollectionToArray.toArray(items));
    assertEquals(0, CollectionToArray.toArray(Collections.emptyList()).length);
  }

  @Test
  public void fillsTheCallersArrayAndMarksTheEnd() {
    // Five slots hold three elements: slot 3 becomes null to mark the end, and slot 4 keeps its
    // "x".
    Object[] out = {"x", "x", "x", "x", "x"};
    assertSame(out, CollectionToArray.toArray(items, out));
    assertArrayEquals(new Object[] {"a", "b", "c", null, "x"}, out);
  }

  @Test
  public void growsASmallArrayKeepingItsType() {
    // The given length 1 is less than the 3 elements, so the result is a new array whose runtime
    // class is still String[].
    Object[] result = CollectionToArray.toArray(items, new String[1]);
    assertEquals(String[].class, result.getClass());
    assertArrayEquals(new Object[] {"a", "b", "c"}, result);
  }

  @Test
  public void trimsWhenFewerElementsArriveThanReported() {
    // size() reports 3, but the iterator yields only one element, so the result is cut down to
    // length 1.
    List<String> shrinking = new java.util.AbstractList<String>() {
      @Override public String get(int i) { return "only"; }
      @Override public int size() { return 3; }
      @Override public java.util.Iterator<String> iterator() {
        return Collections.singletonList("only").iterator();
      }
    };
    assertArrayEquals(new Object[] {"only"}, CollectionToArray.toArray(shrinking));
    // An empty collection still marks the end: out[0] becomes null.
    Object[] out = {"x", "x"};
    CollectionToArray.toArray(Collections.emptyList(), out);
    assertNull(out[0]);
  }
}
