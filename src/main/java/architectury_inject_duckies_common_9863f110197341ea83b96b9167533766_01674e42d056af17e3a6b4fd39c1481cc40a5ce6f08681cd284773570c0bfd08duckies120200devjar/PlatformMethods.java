/*
 * Reports the current platform target as the constant string "forge", with no runtime check.
 */
package architectury_inject_duckies_common_9863f110197341ea83b96b9167533766_01674e42d056af17e3a6b4fd39c1481cc40a5ce6f08681cd284773570c0bfd08duckies120200devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
