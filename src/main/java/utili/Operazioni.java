package utili;

import net.minecraft.server.level.ServerPlayer;

public class Operazioni {

	/**
	 * Returns the text between the first opening tag and the first closing tag, or an empty string
	 * when either is missing or nothing lies between them; for "<a>x</a>" with tag "a" it returns
	 * "x".
	 */
	public static String getValueInsideTag(String tag, String TagConValore) {
		final int openIndex = TagConValore.indexOf("<" + tag + ">");
		final int startIndex = openIndex + ("<" + tag + ">").length();
		final int endIndex = TagConValore.indexOf("</" + tag + ">");

		if (openIndex >= 0 && endIndex >= 0 && endIndex > startIndex) {
			return TagConValore.substring(startIndex, endIndex);
		}

		return "";
	}

	/**
	 * Sums the points for every full level, then adds the fraction of the current one; at level 2
	 * with half progress that is 7 + 9 + round(0.5 × 11) = 22.
	 */
	public static int getTotalExperience(ServerPlayer player) {
		int totalExperience = 0;
		final int level = player.f_36078_;

		// Calcola l'esperienza accumulata nei livelli interi
		for (int i = 0; i < level; i++) {
			totalExperience += getExperienceForLevel(i);
		}

		// Aggiungi l'esperienza frazionaria del livello corrente
		totalExperience += Math.round(player.f_36080_ * getExperienceForLevel(level));

		return totalExperience;
	}

	/**
	 * Points needed to pass from this level to the next, in three linear bands split at 15 and 30.
	 */
	private static int getExperienceForLevel(int level) {
		if (level < 15) {
			return 2 * level + 7;
		} else if (level < 30) {
			return 5 * level - 38;
		} else {
			return 9 * level - 158;
		}
	}

}
