package app.codec;

import bytes.SegmentedBytes;

import runtime.ParameterCheck;

/** Hex digit table and lookup of the segment that contains a byte position. */
public abstract class HexSegmentUtils {

  public static final char[] HEX_DIGITS = {
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
  };

  /**
   * Returns the index of the first directory entry that is at least n + 1. For example, directory
   * {3, 7, 10} and n = 5 give 1. Past the last entry, it returns the segment count.
   */
  public static final int segmentIndex(SegmentedBytes segmentRange, int n) {
    ParameterCheck.checkParameterNotNull(segmentRange, "<this>");
    int target = n + 1;
    int segmentCount = segmentRange.segments.length;
    int[] directory = segmentRange.directory;
    int high = segmentCount - 1;
    int low = 0;
    // Binary search in the directory; a miss yields the insertion point.
    while (true) {
      int index;
      if (low <= high) {
        // The unsigned shift keeps the midpoint correct even if low + high overflows.
        index = low + high >>> 1;
        int value = directory[index];
        if (value < target) {
          low = index + 1;
          continue;
        }
        if (value > target) {
          high = index - 1;
          continue;
        }
      } else {
        index = -low - 1;
      }
      return index < 0 ? ~index : index;
    }
  }
}
