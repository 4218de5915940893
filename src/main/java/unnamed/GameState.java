/*
 * Holds one static flag; the tests expect startup to set it.
 */
package unnamed;

public final class GameState{
	public static boolean flag;
}
