/*
 * Builds a kit's display name from its color code and capitalized name, so "axe" gives a red
 * "Axe".
 */
package app.shield;

import org.apache.commons.lang3.StringUtils;

public class ClassNames {
    public static String displayName(String kit) {
        return TextFormatter.format(kit) + StringUtils.capitalize(kit);
    }
}
