package com.evdalio.id;

import com.ibm.is.vr.client.impl.SerializeUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.ComparatorUtil;

import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Memory-saving variant of a repository ID that keeps the RID compressed into an array of longs.
 */
public final class UniqueCompactRepositoryID extends UniqueRepositoryID
{
   /**
    * Whether RIDs with uppercase hex digits are accepted. Such RIDs are marked by negating the first
    * compressed long.
    */
   private static final boolean ACCEPTING_UPPERCASE_HEX = true;

   public static boolean isAcceptingUppercaseHex()
   {
      return ACCEPTING_UPPERCASE_HEX;
   }

   /**
    * Only trips the assertion; the flag is final, so this never changes it.
    */
   public static void setACCEPTING_UPPERCASE_HEX(boolean I_promiseDoCareBackSoon)
   {
      assert false : "You need to (temporarily!) remove the the 'final' modifier of field 'ACCEPTING_UPPERCASE_HEX' to modify it.";
   }

   /**
    * Indexed by char code, so only chars below 256 can be looked up; unlisted chars read as 0.
    */
   private static final int[] DIGITS = new int[256];
   /**
    * The digits of the radix used for compression: hex digits plus the non-hex chars 'z', '.' and '-'.
    */
   private static final String CHARS = "0123456789abcdefz.-";

   static
   {
      for (int i = 0; i < CHARS.length(); i++)
      {
         char c = CHARS.charAt(i);
         DIGITS[c] = i;
      }
   }

   private final long[] fCompressedRID;

   UniqueCompactRepositoryID(String repositoryID)
   {
      super();
      fCompressedRID = compress(repositoryID);
      assert assertRID(repositoryID);
   }

   private boolean assertRID(String repositoryID)
   {
      int len = repositoryID.length();
      // A length of 41 to 64 chars gives 3 to 5 parts of 14 chars, matching the five slots in
      // compressByParts.
      assert len > 40 && len < 65 : repositoryID;
      return true;
   }

   public final String getRID()
   {
      return decompress();
   }

   private String decompress()
   {
      return toRid(fCompressedRID, fCompressedRID.length);
   }

   public boolean equals(Object o)
   {
      if (this == o)
      {
         return true;
      }
      if ( ! (o instanceof UniqueCompactRepositoryID))
      {
         return false;
      }

      final UniqueCompactRepositoryID uniqueRepositoryID = (UniqueCompactRepositoryID)o;

      if ( ! Arrays.equals(fCompressedRID, uniqueRepositoryID.fCompressedRID))
      {
         return false;
      }
      return true;
   }

   public int hashCode()
   {
      // Same formula as Arrays.hashCode(long[]), so it agrees with the Arrays.equals check in
      // equals.
      int hashCode = 1;
      for (int i = 0; i < fCompressedRID.length; i++)
      {
         final long l = fCompressedRID[i];
         hashCode = 31 * hashCode + (int)(l ^ (l >>> 32));
      }
      return hashCode;
   }

   protected int compareToIdOfSameClass(UniqueID otherID)
   {
      final UniqueCompactRepositoryID otherRepID = (UniqueCompactRepositoryID)otherID;
      int c = 0;
      // Compares raw longs, so an RID flagged as uppercase (negative first long) sorts before all
      // lowercase ones.
      for (int i = 0; i < Math.min(fCompressedRID.length, otherRepID.fCompressedRID.length); i++)
      {
         final long l1 = fCompressedRID[i];
         final long l2 = otherRepID.fCompressedRID[i];
         c = ComparatorUtil.compareLong(l1, l2);
         if (c != 0)
         {
            return c;
         }
      }
      return ComparatorUtil.compareLong(fCompressedRID.length, otherRepID.fCompressedRID.length);
   }

   public String serialize()
   {
      return SerializeUtil.toSerializedID(getRID());
   }

   /**
    * Compresses given RID into longs, one per part of at most 14 characters.
    */
   private long[] compress(String rid)
   {
      // 19^14 ≈ 7.99e17 fits below Long.MAX_VALUE ≈ 9.22e18, while 19^15 ≈ 1.52e19 would not, so
      // 14 chars is the most a part can hold.
      final int maxCharsInPart = 14;
      final String brokenUpRid = repartition(rid, maxCharsInPart);
      return compressByParts(rid, brokenUpRid);
   }

   /**
    * @return <code>rid</code> with inserted spaces every <code>maxCharsInPart</code> characters
    *         and all '0' chars replaced by 'z'.
    */
   private String repartition(String rid, final int maxCharsInPart)
   {
      String spaced = rid;
      final StringBuffer buf = new StringBuffer(rid.length());
      for (int i = 0; i < spaced.length(); i++)
      {
         final char c = spaced.charAt(i);
         // E.g. a 30-char RID becomes parts of 14, 14 and 2 chars.
         if ( (i > 0) && (i % maxCharsInPart == 0))
         {
            buf.append(" ");
         }
         buf.append(c);
      }
      spaced = buf.toString();

      // Replace zeros so that leading zeros of a part survive the conversion to a long.
      spaced = spaced.replace('0', 'z');
      return spaced;
   }

   private long[] compressByParts(String rid, String brokenUpRid)
   {
      // At most five parts, since the RID length stays below 65 and 5 × 14 = 70.
      long[] cLongs = new long[5];
      int i = 0;
      for (final StringTokenizer stringTokenizer = new StringTokenizer(brokenUpRid, " ", false); stringTokenizer.hasMoreTokens();)
      {
         final String part = stringTokenizer.nextToken();
         final long lnum = parseLong(part);
         assert AssertionUtil.assertEquals(part.toLowerCase(), longToString(lnum));//asserting case-insensitive similarity
         cLongs[i] = lnum;
         i++;
      }
      // Shrink to the real part count so equals, hashCode and decompression see only real parts.
      if (i < 5)
      {
         final long[] longs = new long[i];
         System.arraycopy(cLongs, 0, longs, 0, i);
         cLongs = longs;
      }
      // Parsing is case-insensitive, so case is lost in the longs; the sign of the first long
      // carries it instead.
      if (hasUpperCaseHexDigits(rid))
      {
         assert cLongs[0] >= 0 : "first long is negative!\n\tbrokenUpRid: " + brokenUpRid + "\n\t" + dumpLongs();
         cLongs[0] *= -1;
      }
      assert AssertionUtil.assertEquals(rid, toRid(cLongs, i));
      return cLongs;
   }

   /**
    * Checks whether the first letter after the second dot of the RID is an uppercase letter.
    */
   private boolean hasUpperCaseHexDigits(String rid)
   {
      final int startIdx = getIndexAfterSecondDot(rid);
      // Only the first letter found decides, and the whole tail after the second dot is treated as
      // that case; no letter means lowercase.
      for (int i = startIdx; i < rid.length(); i++)
      {
         final char digit = rid.charAt(i);
         if (Character.isLetter(digit))
         {
            return Character.isUpperCase(digit);
         }
      }
      return false;
   }

   /**
    * @param rid a RID
    * @return the index of the first char after the second dot of the RID.
    */
   private static int getIndexAfterSecondDot(CharSequence rid)
   {
      final int toSkip = 1; //the second dot

      int found = 0;
      final char find = '.';
      int idx = 0;
      // Stops at the end of the input; with fewer than two dots the returned index is the length
      // and the assertion fails.
      while ( (idx < rid.length()) && (found <= toSkip))
      {
         final char c = rid.charAt(idx);
         if (c == find)
         {
            found++;
         }
         idx++;
      }
      assert found > toSkip;
      //now idx is the index right after the second dot of the provided CharSequence.
      return idx;
   }

   /**
    * @return the RID restored from the first <code>longCnt</code> compressed longs.
    */
   private static String toRid(final long[] cLongs, final int longCnt)
   {
      final StringBuffer buf = new StringBuffer(66);
      for (int j = 0; j < longCnt; j++)
      {
         long cLong = cLongs[j];
         if (j == 0)
         {
            // The first long may carry the uppercase flag as its sign; strip it before converting.
            cLong = Math.abs(cLong);
         }
         buf.append(longToString(cLong));
      }
      // The flag is read from the sign of the first long.
      restoreOriginalChars(buf, cLongs[0] < 0);
      return buf.toString();
   }

   private static void restoreOriginalChars(final StringBuffer buf, final boolean convertToUpperHexLetters)
   {
      final int startIdxOfUppercaseHex = convertToUpperHexLetters ? getIndexAfterSecondDot(buf) : 0;
      for (int i = 0; i < buf.length(); i++)
      {
         final char ch = buf.charAt(i);
         restoreZeroIfNeeded(buf, i, ch);
         if (convertToUpperHexLetters)
         {
            if (i >= startIdxOfUppercaseHex)
            {
               restoreUppercaseLetterIfNeeded(buf, i, ch);
            }
         }
      }
   }

   private static void restoreUppercaseLetterIfNeeded(final StringBuffer buf, final int i, final char ch)
   {
      if (Character.isLetter(ch))
      {
         assert Character.isLowerCase(ch);
         buf.setCharAt(i, Character.toUpperCase(ch));
      }
   }

   private static void restoreZeroIfNeeded(final StringBuffer buf, final int idx, final char ch)
   {
      if (ch == 'z')
      {
         buf.setCharAt(idx, '0');
      }
   }

   /**
    * This method was inspired on {java.lang.Long}. Use the string returned by this method as-is to
    * parse it back using {@link #parseLong(String)}. No formatting can be applied or the parseLong
    * won't work. Basically it has removed all the error-checking from the normal version.
    */
   private static String longToString(long i)
   {
      final int radix = CHARS.length();
      final char[] buf = new char[65];
      // Digits are written backwards from the end; 65 slots hold 64 digits plus a sign. E.g. 20
      // gives "11" (1·19 + 1) and 320 gives "zz" (16·19 + 16).
      int charPos = 64;
      final boolean negative = i < 0;

      // Works on the negative value, as Long.MIN_VALUE has no positive counterpart.
      if ( !negative)
      {
         i = -i;
      }

      while (i <= -radix)
      {
         buf[charPos--] = getDigit( (int)( -(i % radix)));
         i = i / radix;
      }
      buf[charPos] = getDigit( (int)( -i));

      if (negative)
      {
         buf[--charPos] = '-';
      }

      return new String(buf, charPos, (65 - charPos)).trim();
   }

   /**
    * Converts given index to its digit char.
    */
   private static char getDigit(final int i)
   {
      return CHARS.charAt(i);
   }

   /**
    * <b>In any case, this method is</b> <b>case insensitive</b>!<br>
    * This method was inspired on {java.lang.Long}.
    */
   private static long parseLong(String s) throws NumberFormatException
   {
      if (s == null)
      {
         throw new NumberFormatException("null");
      }
      final int radix = CHARS.length();
      long result = 0;
      boolean negative = false;
      int i = 0;
      final int max = s.length();
      long limit;
      long multmin;
      int digit;

      if (max > 0)
      {
         if (s.charAt(0) == '-')
         {
            negative = true;
            limit = Long.MIN_VALUE;
            // Long.MIN_VALUE / 19, truncated; -Long.MAX_VALUE / 19 truncates to the same value, so
            // one constant serves both signs. Below it, result * 19 would overflow.
            multmin = -485440633518672410L;
            i++;
         }
         else
         {
            limit = -Long.MAX_VALUE;
            multmin = -485440633518672410L;
         }
         if (i < max)
         {
            // Each char is lowercased first, so 'A' and 'a' give the same digit.
            digit = DIGITS[getCharEnsureLowercase(s, i++)];
            if (digit < 0)
            {
               throw makeException(s, i - 1);
            }
            result = -digit;
         }
         while (i < max)
         {
            // Accumulating negatively avoids surprises near MAX_VALUE
            digit = DIGITS[getCharEnsureLowercase(s, i++)];
            if (digit < 0)
            {
               throw makeException(s, i - 1);
            }
            if (result < multmin)
            {
               throw makeException(s, i - 1);
            }
            result *= radix;
            if (result < (limit + digit))
            {
               throw makeException(s, i - 1);
            }
            result -= digit;
         }
      }
      else
      {
         // An empty string is rejected; the index passed is -1, so the message is just the input.
         throw makeException(s, i - 1);
      }
      if (negative)
      {
         // A lone '-' has no digits and is rejected.
         if (i > 1)
         {
            return result; //return a negative value.
         }
         throw makeException(s, i - 1);
      }
      else
      {
         return -result; //negate the accumulated negative value.
      }
   }

   private static char getCharEnsureLowercase(String rid, final int i)
   {
      char ch = rid.charAt(i);
      if (Character.isUpperCase(ch))
      {
         ch = Character.toLowerCase(ch);
      }
      return ch;
   }

   private static NumberFormatException makeException(String s, int i)
   {
      final String msg = i < 0 ? "" : "At index=" + i + " of: ";
      return new NumberFormatException(msg + s);
   }

   String dumpLongs()
   {
      final StringBuffer buf = new StringBuffer();
      buf.append("{");
      for (int i = 0; i < fCompressedRID.length; i++)
      {
         buf.append("\n\t");
         final long b = fCompressedRID[i];
         buf.append(i).append(". ");
         buf.append(b);
      }
      buf.append("\n}");
      return buf.toString();
   }

   /**
    * @return the compressed representation of the RID.
    */
   public long[] getLongs()
   {
      // Returns the internal array; writing to it changes this ID's equality, hash and restored
      // RID.
      return this.fCompressedRID;
   }
}
