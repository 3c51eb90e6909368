/*
 * Checks getValueInsideTag, which must give an empty string when either tag is missing, and
 * getTotalExperience.
 */
package utili;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

import nimble.reversetime.Gioco;

class OperazioniTest {

	@Test
	void getValueInsideTag() {
		assertEquals("x", Operazioni.getValueInsideTag("a", "<a>x</a>"));
		assertEquals("", Operazioni.getValueInsideTag("a", "<a>x"));
		assertEquals("", Operazioni.getValueInsideTag("a", "x</a>"));
		assertEquals("", Operazioni.getValueInsideTag("a", "<a></a>"));
	}

	@Test
	void getTotalExperience() {
		ServerPlayer player = new Gioco().giocatore(0, false);
		player.f_36078_ = 2;
		player.f_36080_ = 0.5f;
		assertEquals(22, Operazioni.getTotalExperience(player));
		player.f_36078_ = 32;
		player.f_36080_ = 0;
		// Levels 0–14 need 315 points, 15–29 need 1080 and 30–31 need 233, so level 32 with no
		// progress totals 1628.
		assertEquals(1628, Operazioni.getTotalExperience(player));
	}
}
