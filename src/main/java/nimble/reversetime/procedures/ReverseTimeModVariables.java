/*
 * Keeps a static skill-active flag per player UUID, and a UUID that was never set reads as false.
 */
package nimble.reversetime.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ReverseTimeModVariables {

	private static Map<UUID, Boolean> SkillActived = new HashMap<>();

	public static boolean getSkillActived(UUID player) {
		if (ReverseTimeModVariables.SkillActived.containsKey(player)) {
			return ReverseTimeModVariables.SkillActived.get(player);
		} else {
			return false;
		}
	}

	public static void setSkillActived(UUID player, boolean value) {
		// Both branches end the same way, with the UUID mapped to the new value.
		if (ReverseTimeModVariables.SkillActived.containsKey(player)) {
			ReverseTimeModVariables.SkillActived.replace(player, value);
		} else {
			ReverseTimeModVariables.SkillActived.put(player, value);
		}
	}
}
