// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

public enum RelativeMovement {
	/**
	 * No constants; the game's has five.
	 */
	;

	public static final Set<RelativeMovement> f_263752_ = EnumSet.noneOf(RelativeMovement.class);
}
