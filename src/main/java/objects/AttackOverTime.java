/*
 * Holds the fixed part of an over-time effect (ap, name, element) in final fields and the parts
 * set for each use in public fields. apply only rolls the chance and changes nothing.
 */
package objects;

/* A damage or heal over time carried by an attack. Character copies it onto the target, and BattleWorld ticks it */

public class AttackOverTime {
	private final int ap; //Below 0 heals
	private final String name;
	private final int element;

	public int turns;
	/**
	 * Compared with Character.randInt(1, 100) in apply: with chance 25, rolls of 1 to 25 stick and
	 * higher rolls miss.
	 */
	public int chance; //Percent chance to stick
	public int damage; //Per tick, set on the copy
	public float leech; //Share of each tick healed back to host
	public Character host; //The caster

	public AttackOverTime(int ap, String name, int element, int turns, int chance) {
		this.ap = ap;
		this.name = name;
		this.element = element;
		this.turns = turns;
		this.chance = chance;
	}

	// Rolls whether the effect sticks; the caller makes the copy
	public boolean apply() {
		return Character.randInt(1, 100) <= chance;
	}

	public int getAp() {
		return ap;
	}

	public String getName() {
		return name;
	}

	public int getElement() {
		return element;
	}
}
