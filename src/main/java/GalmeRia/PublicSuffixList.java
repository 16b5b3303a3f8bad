/*
 * Finds the registrable part of a domain name (its matched public suffix plus one more label) from
 * a compact public suffix rule list. The shared instance loads the list lazily: the first lookup
 * to win the compareAndSet on listLoaded reads a gzip resource on its own thread, and every other
 * caller blocks on readyLatch until that read ends. findMatchingRule combines an exact match, a
 * wildcard match and an exception match, each found by the binary search in findRule over sorted,
 * newline-separated rule bytes. setListBytes supplies the rule bytes directly and skips the
 * resource read.
 */
package GalmeRia;

import okhttp3.internal.Util;

import ellaZo.ellaZo_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.IDN;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

import okhttp3.internal.platform.Platform;

public final class PublicSuffixList {
    private static final byte MARKER_BYTE = 33;
    public static String PUBLIC_SUFFIX_RESOURCE = ellaZo_2.ValriTro(new byte[0], "");
    private static final byte[] WILDCARD_RULE = new byte[]{(byte) 42};
    private static final String[] DEFAULT_RULES = new String[]{ellaZo_2.ValriTro(new byte[0], "")};
    private static final String[] EMPTY_RULES = new String[0];
    /**
     * The singleton is created eagerly, but its rule data is not read until the first lookup.
     */
    private static final PublicSuffixList INSTANCE = new PublicSuffixList();
    /**
     * Assigned under the instance lock in readResource and checked under it in findMatchingRule.
     */
    private byte[] exceptions;
    /**
     * Count of one, released when loading ends whether it succeeded or not, so waiting threads do
     * not block forever on a failed load.
     */
    private final CountDownLatch readyLatch = new CountDownLatch(1);
    private byte[] rules;
    /**
     * Set only by the thread that takes on the load or by setListBytes, and never reset.
     */
    private final AtomicBoolean listLoaded = new AtomicBoolean(false);

    public static PublicSuffixList getInstance() {
        return INSTANCE;
    }

    /**
     * A null domain throws NullPointerException before any list access. Returns null when the
     * whole domain is itself a public suffix, that is, when the matched rule has as many labels as
     * the domain and is not an exception rule.
     */
    public String getEffectiveTldPlusOne(String domain) {
        if (domain == null) {
            throw new NullPointerException(ellaZo_2.ValriTro(new byte[0], ""));
        }
        String[] domainLabels = IDN.toUnicode(domain).split(ellaZo_2.ValriTro(new byte[0], ""));
        String[] rule = findMatchingRule(domainLabels);
        if (domainLabels.length == rule.length && rule[0].charAt(0) != '!') {
            return null;
        }
        int firstLabelIndex;
        // Exception rules keep exactly the rule's labels, while normal rules keep one label more
        // than the rule. Example: four labels matched by a two-label rule start at 4 - 3 = 1,
        // keeping the last three labels.
        if (rule[0].charAt(0) == '!') {
            firstLabelIndex = domainLabels.length - rule.length;
        } else {
            firstLabelIndex = domainLabels.length - (rule.length + 1);
        }
        StringBuilder result = new StringBuilder();
        // Labels are taken from the domain as passed in, not from the IDN.toUnicode form used for
        // matching, so the result keeps the caller's encoding.
        String[] unicodeLabels = domain.split(ellaZo_2.ValriTro(new byte[0], ""));
        for (int i = firstLabelIndex; i < unicodeLabels.length; i++) {
            result.append(unicodeLabels[i]);
            result.append('.');
        }
        // Drops the trailing '.' added after the last label.
        result.deleteCharAt(result.length() - 1);
        return result.toString();
    }

    /**
     * The first branch waits for another thread's load. An interrupt while waiting restores the
     * interrupt flag and carries on, leaving the rules check below to decide whether a lookup can
     * go ahead.
     */
    private String[] findMatchingRule(String[] domainLabels) {
        if (this.listLoaded.get() || !this.listLoaded.compareAndSet(false, true)) {
            try {
                this.readyLatch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else {
            readResourceSafely();
        }
        synchronized (this) {
            // Still null after loading means the resource was missing or unreadable, and every
            // lookup then fails with IllegalStateException.
            if (this.rules == null) {
                throw new IllegalStateException(ellaZo_2.ValriTro(new byte[0], ""));
            }
        }
        byte[][] domainLabelsUtf8Bytes = new byte[domainLabels.length][];
        for (int i = 0; i < domainLabels.length; i++) {
            domainLabelsUtf8Bytes[i] = domainLabels[i].getBytes(StandardCharsets.UTF_8);
        }
        // Suffixes are tried from the longest (starting at label 0) to the shortest, so the first
        // hit is the longest exact rule.
        String exactMatch = null;
        for (int i2 = 0; i2 < domainLabelsUtf8Bytes.length; i2++) {
            exactMatch = findRule(this.rules, domainLabelsUtf8Bytes, i2);
            if (exactMatch != null) {
                break;
            }
        }
        String wildcardMatch = null;
        if (domainLabelsUtf8Bytes.length > 1) {
            // A shallow clone is enough, since only entries are replaced and the original label
            // arrays stay untouched. Each pass puts the wildcard label at j and searches from j,
            // stopping before the last label so that a real label always follows the wildcard;
            // labels replaced in earlier passes lie before j and are not compared.
            byte[][] labelsWithWildcard = domainLabelsUtf8Bytes.clone();
            int j = 0;
            while (true) {
                if (j >= labelsWithWildcard.length - 1) {
                    break;
                }
                labelsWithWildcard[j] = WILDCARD_RULE;
                wildcardMatch = findRule(this.rules, labelsWithWildcard, j);
                if (wildcardMatch != null) {
                    break;
                }
                j++;
            }
        }
        String exception = null;
        // Exception rules are looked up only when a wildcard rule matched, scanning suffixes from
        // longest to shortest.
        if (wildcardMatch != null) {
            int i3 = 0;
            while (true) {
                if (i3 >= domainLabelsUtf8Bytes.length - 1) {
                    break;
                }
                String exceptionRule = findRule(this.exceptions, domainLabelsUtf8Bytes, i3);
                if (exceptionRule != null) {
                    exception = exceptionRule;
                    break;
                }
                i3++;
            }
        }
        if (exception != null) {
            return (ellaZo_2.ValriTro(new byte[0], "") + exception).split(ellaZo_2.ValriTro(new byte[0], ""));
        }
        if (exactMatch == null && wildcardMatch == null) {
            return DEFAULT_RULES;
        }
        String[] exactRuleLabels = exactMatch != null ? exactMatch.split(ellaZo_2.ValriTro(new byte[0], "")) : EMPTY_RULES;
        String[] wildcardRuleLabels = wildcardMatch != null ? wildcardMatch.split(ellaZo_2.ValriTro(new byte[0], "")) : EMPTY_RULES;
        // When both matched, the rule with more labels wins, and a tie goes to the wildcard rule.
        return exactRuleLabels.length > wildcardRuleLabels.length ? exactRuleLabels : wildcardRuleLabels;
    }

    /* Binary search over the newline-separated, sorted rule bytes for a rule matching the labels from labelIndex on. */
    private static String findRule(byte[] rules2, byte[][] domainLabels, int labelIndex) {
        int next;
        int ruleLimit = rules2.length;
        int ruleOffset = 0;
        while (ruleOffset < ruleLimit) {
            // Takes the midpoint of the byte range and moves back to the start of the rule
            // containing it; j ends at -1 when that rule is the first, giving an offset of 0.
            int j = (ruleOffset + ruleLimit) / 2;
            while (j > -1 && rules2[j] != 10) {
                j--;
            }
            int ruleOffset2 = j + 1;
            int ruleNumLabels = 1;
            // Every rule, including the last, must end with a newline byte, otherwise this scan
            // runs past the array.
            while (rules2[ruleOffset2 + ruleNumLabels] != 10) {
                ruleNumLabels++;
            }
            int ruleEnd = ruleOffset2 + ruleNumLabels;
            int labelIndex2 = labelIndex;
            int charIndex = 0;
            int ruleIndex = 0;
            int charComparison = 0;
            int charComparison2;
            int matchIndex = ruleOffset2;
            int ruleLabelLength = ruleEnd - ruleOffset2;
            // Compares the domain's labels, joined by the '.' byte (46), byte by byte against the
            // rule; charComparison doubles as a flag meaning the next byte to compare is that
            // separator.
            while (true) {
                if (charComparison != 0) {
                    charComparison = 0;
                    next = 46;
                } else {
                    // The mask gives the unsigned byte value, so comparisons follow unsigned byte
                    // order.
                    next = domainLabels[labelIndex2][charIndex] & 255;
                }
                charComparison2 = next - (rules2[matchIndex + ruleIndex] & 255);
                if (charComparison2 != 0) {
                    break;
                }
                ruleIndex++;
                charIndex++;
                if (ruleIndex == ruleLabelLength) {
                    break;
                } else if (domainLabels[labelIndex2].length != charIndex) {
                    charComparison = charComparison2;
                } else if (labelIndex2 == domainLabels.length - 1) {
                    break;
                } else {
                    // Moves to the next label: the flag makes the next pass compare a '.', and the
                    // charIndex of -1 becomes 0 after that pass's increment.
                    labelIndex2++;
                    charComparison = 1;
                    charIndex = -1;
                }
            }
            // A negative difference means the domain sorts before this rule, so the search
            // continues in the lower half; a positive one sends it to the upper half.
            if (charComparison2 < 0) {
                ruleLimit = j;
            } else if (charComparison2 > 0) {
                ruleOffset = ruleEnd + 1;
            } else {
                // The prefix matched, so the bytes left on each side decide the direction, and the
                // rule is returned only when both run out together. Example: for labels [a, b] and
                // rule "a.b" nothing remains on either side, so the rule is returned; against
                // "a.bc" one rule byte is left, so the search moves lower.
                int ruleBytesLeft = ruleLabelLength - ruleIndex;
                int labelLengthMismatch = domainLabels[labelIndex2].length - charIndex;
                for (int i = labelIndex2 + 1; i < domainLabels.length; i++) {
                    labelLengthMismatch += domainLabels[i].length;
                }
                if (labelLengthMismatch < ruleBytesLeft) {
                    ruleLimit = j;
                } else if (labelLengthMismatch > ruleBytesLeft) {
                    ruleOffset = ruleEnd + 1;
                } else {
                    return new String(rules2, matchIndex, ruleLabelLength, StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /**
     * Retries the read after InterruptedIOException and remembers the interrupt so it can be
     * restored afterwards; any other IOException is logged and ends the attempt, leaving rules
     * null.
     */
    private void readResourceSafely() {
        boolean hadInterrupted = false;
        try {
            while (true) {
                try {
                    readResource();
                    return;
                } catch (InterruptedIOException e) {
                    hadInterrupted = true;
                } catch (IOException e2) {
                    Platform.get().log(5, ellaZo_2.ValriTro(new byte[0], ""), e2);
                    return;
                }
            }
        } finally {
            // Released in finally, so waiters in findMatchingRule wake even when the read failed
            // or threw.
            this.readyLatch.countDown();
            if (hadInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void readResource() throws IOException {
        // A missing resource returns silently; rules stay null, and lookups then throw
        // IllegalStateException.
        InputStream resource = PublicSuffixList.class.getResourceAsStream(PUBLIC_SUFFIX_RESOURCE);
        if (resource == null) {
            return;
        }
        BufferedSource bufferedSource = Okio.buffer(new GzipSource(Okio.source(resource)));
        try {
            // Stream layout inside the gzip: a four-byte length followed by that many rule bytes,
            // then a four-byte length followed by that many exception bytes. readFully throws
            // EOFException when the stream is shorter.
            byte[] rules2 = new byte[bufferedSource.readInt()];
            bufferedSource.readFully(rules2);
            byte[] exceptions2 = new byte[bufferedSource.readInt()];
            bufferedSource.readFully(exceptions2);
            Util.closeQuietly(bufferedSource);
            // Published under the same lock that findMatchingRule takes before it reads rules.
            synchronized (this) {
                this.rules = rules2;
                this.exceptions = exceptions2;
            }
            // Further countDown calls after the first have no effect on a latch of count one.
            this.readyLatch.countDown();
        } catch (Throwable th) {
            Util.closeQuietly(bufferedSource);
            throw th;
        }
    }

    /**
     * Package-private way to supply rule and exception bytes directly. Marking listLoaded sends
     * later lookups to the latch instead of the resource read, and the countDown lets them through
     * at once.
     */
    void setListBytes(byte[] rules2, byte[] exceptions2) {
        this.rules = rules2;
        this.exceptions = exceptions2;
        this.listLoaded.set(true);
        this.readyLatch.countDown();
    }
}
