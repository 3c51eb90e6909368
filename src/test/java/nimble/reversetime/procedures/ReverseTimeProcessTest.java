/*
 * Checks the key path on the client, without ticks. Pressing reverse_tape with 5 points turns the
 * skill on and plays tape_start, and releasing it turns the skill off and adds tape_end. With 0
 * points the press is refused and nothing plays, but a creative client player is let through.
 */
package nimble.reversetime.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static nimble.reversetime.init.ReverseTimeModKeyMappings.reverse_tape;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import nimble.reversetime.Gioco;

class ReverseTimeProcessTest {

	@Test
	void tenereIlTastoAttivaIlRiavvolgimentoSeCeEsperienza() {
		Gioco gioco = new Gioco();
		UUID player = gioco.giocatore(5, true).m_20148_();
		reverse_tape.m_7249_(true);
		assertTrue(ReverseTimeModVariables.getSkillActived(player));
		assertEquals(List.of("reverse_tape:tape_start"), gioco.suoni());
		reverse_tape.m_7249_(false);
		assertFalse(ReverseTimeModVariables.getSkillActived(player));
		assertEquals(List.of("reverse_tape:tape_start", "reverse_tape:tape_end"), gioco.suoni());

		// A new Gioco clears the playing sounds, so the second case starts from an empty list.
		gioco = new Gioco();
		UUID senzaEsperienza = gioco.giocatore(0, true).m_20148_();
		reverse_tape.m_7249_(true);
		assertFalse(ReverseTimeModVariables.getSkillActived(senzaEsperienza));
		reverse_tape.m_7249_(false);
		assertEquals(List.of(), gioco.suoni());

		// In creative no experience is needed.
		gioco.mc.f_91074_.creative = true;
		reverse_tape.m_7249_(true);
		assertTrue(ReverseTimeModVariables.getSkillActived(senzaEsperienza));
		reverse_tape.m_7249_(false);
	}
}
