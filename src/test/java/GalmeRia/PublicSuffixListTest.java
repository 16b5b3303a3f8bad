/*
 * Sets the static resource name to one the test expects to be absent before taking the instance,
 * then looks up twice. The 10-second timeout turns a lookup that waits forever into a failure.
 */
package GalmeRia;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** A suffix list that can't be read fails each lookup, the later ones too, and blocks none. */
public class PublicSuffixListTest {

    @Test(timeout = 10_000)
    public void aMissingListFailsEveryLookupWithoutBlocking() {
        PublicSuffixList.PUBLIC_SUFFIX_RESOURCE = "missing-suffix-list.gz";
        PublicSuffixList list = PublicSuffixList.getInstance();
        assertThrows(IllegalStateException.class, () -> list.getEffectiveTldPlusOne("www.example.com"));
        assertThrows(IllegalStateException.class, () -> list.getEffectiveTldPlusOne("www.example.com"));
    }
}
