package com.elbelio.sistacafeapplication.Helpers;

public class MyCardNumber {

    /**
     * Strip every character that is not a digit from a card number.
     */
    public static String normalize(String num) {
        return num != null ? num.replaceAll("[^0-9]", "") : "";
    }

    /**
     * Format a card number from a string for present purposes.
     */
    public static String format(String num) {
        if (num == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (char ch : num.toCharArray()) {
            if ('0' <= ch && ch <= '9') {
                // A space goes before the 5th, 9th, 13th… digit, and non-digits are dropped. For
                // example, "4111-1111-1111-1111" becomes "4111 1111 1111 1111".
                if ((sb.length() - 4) % 5 == 0)
                    sb.append(' ');
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Return the brand this card matches, or null if the brand cannot be identified.
     */
    public static MyCardBrand brand(String num) {
        String normalized = normalize(num);
        // The first brand in ALL that matches wins, so order matters.
        for (MyCardBrand brand : MyCardBrand.ALL) {
            if (brand.match(normalized)) {
                return brand;
            }
        }
        return null;
    }

    /**
     * Return true iff the card passes the Luhn checksum test.
     */
    public static boolean luhn(String num) {
        // Null or digit-free input normalizes to empty; both sums are then 0 and the result is
        // true.
        char[] digits = normalize(num).toCharArray();
        int[] x = new int[digits.length];
        for (int i = 0; i < digits.length; i++) {
            x[i] = digits[i] - '0';
        }

        int sa = 0;
        // Every other digit from the rightmost, including the check digit, is summed as is.
        for (int i = x.length - 1; i >= 0; i -= 2) {
            sa += x[i];
        }

        int sb = 0;
        for (int i = x.length - 2; i >= 0; i -= 2) {
            sb += x[i] * 2;
            // A doubled digit above 9 loses 9, so a 7 becomes 14, then 5.
            if (x[i] > 4) {
                sb -= 9;
            }
        }

        return ((sa + sb) % 10) == 0;
    }

}
