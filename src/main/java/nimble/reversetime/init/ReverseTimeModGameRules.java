/*
 * Declares the integer game rule reverseTimeTick (player category, default 200), the per-player
 * snapshot count that WorldEvents keeps.
 */
package nimble.reversetime.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ReverseTimeModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> reverse_tape_TICK = GameRules.m_46189_("reverseTimeTick", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(200));
}
