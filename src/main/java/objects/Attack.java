package objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/* This class handles all attacks, buffs, and debuffs including item effects */

public class Attack {
	/**
	 * -1 is the default when no element is given; only the eight-argument constructor and
	 * setElement change it.
	 */
	private int element = -1;
	/**
	 * -1 is the default used when protection is never set.
	 */
	private int protect = -1; //Max damage protection
	
	public float damageBoost = 0; //Increases damage dealt
	public boolean selfDestruct = false; //Sets attackers HP to 0
	public int guardType = -1; //Sets which units damage it guards
	/**
	 * The value scales incoming damage, so 0.25 lets through a quarter of the hit.
	 */
	public float reduction = 1; //Multiplier of damage reduction for guard, 1 = no reduction, 0 = 100% reduction
	public boolean pierceGuard = false; //Bypasses guard
	
	/**
	 * The stun default of -1 also marks an attack that sets no stun value.
	 */
	private int stun = -1; //1 = Refreshable, -1 = Unrefreshable

	public float hp = 0;
	public float power = 0;
	public float agility = 0;
	public float speed = 0;
	public float defense = 0;
	public float resistance = 0;
	public float piercing = 0; //Reduces defense and resistance
	
	public boolean priority = false; //Increases initiative
	public boolean copycat = false; //Follows last move used
	public int retaliate = 0; //0 = no retaliate, 1-3 = active priority, 4-7 = passive priority
	public boolean counter = false; //Attacks when damaged
	public int reverse = 0; //0 = normal direction, 1 = reversed
	public int crit = 0; //0 = normal, 1 = double crit, 2 = always crit
	public int level = 1; //Spell level
	public boolean ressurect = false; //Revive
	public boolean glow = false; //Highlight icon when selected
	public boolean quickAct = false; //Immediately active or cast action when selected
	
	/**
	 * A leech value of 0 means the attack does neither.
	 */
	public float leech = 0; //1 = heals based on damage dealt, -1 = lifesteal
	
	public String message1 = "";
	public String message2 = "";
	public String longDesc = null; //Crystal attacks
	
	public int lock = 0; //Represents how many turns the spell is unavailable for 
	public int textId = 0; //Determines which txt file is used for certain crystals
	public int offsetY = 0; //Used to make the spell start slightly lower
	public int passSetting = 0; //Determines whether spell travels twice the distance a ranged weapon would normally
	public boolean lockOn = false; //Locks target when used
	public boolean targetLock = false; //Prevents target from changing
	
	private int move;
	private int area;
	private int ap;
	private String name;
	private boolean run; //Determines whether spell requires character to walk to use it

	public TextureRegion icon;
	
	private AttackOverTime aot;
	
	/**
	 * The no-argument form builds a walking "Tackle" with move 1, area 2 and 40 AP.
	 */
	public Attack(){
		move = 1;
		area = 2;
		ap = 40;
		name = "Tackle";
		run = true;
	}
	/**
	 * Every shorter constructor sets run to true, so the attack needs the character to walk to use
	 * it.
	 */
	public Attack(int moveIn, int areaIn, int apIn, String nameIn){
		move = moveIn;
		area = areaIn;
		ap = apIn;
		name = nameIn;
		run = true;
	}
	public Attack(int moveIn, int areaIn, int apIn, String nameIn, boolean runIn){
		move = moveIn;
		area = areaIn;
		ap = apIn;
		name = nameIn;
		run = runIn;
	}
	
	public Attack(int moveIn, int areaIn, int apIn, String nameIn, boolean runIn, boolean revive){
		move = moveIn;
		area = areaIn;
		ap = apIn;
		name = nameIn;
		run = runIn;
		ressurect = revive;
	}
	
	public Attack(int moveIn, int areaIn, int apIn, String nameIn, boolean runIn, boolean revive, TextureRegion iconIn, int elementIn){
		move = moveIn;
		area = areaIn;
		ap = apIn;
		name = nameIn;
		run = runIn;
		ressurect = revive;
		icon = iconIn;
		element = elementIn;
	}
	
	/**
	 * The copy takes only some fields. damageBoost, hp, pierceGuard, copycat, quickAct, lock,
	 * lockOn, targetLock, offsetY, passSetting, textId, longDesc and icon keep their defaults. aot
	 * is shared by reference, so a change through one Attack's AttackOverTime shows in the other.
	 */
	public Attack(Attack attack){
		this.move = attack.move;
		this.area = attack.getArea();
		this.ap = attack.getAp();
		this.name = attack.name;
		this.element = attack.element;
		this.run = attack.run;
		this.protect = attack.protect;
		this.guardType = attack.guardType;
		this.reduction = attack.reduction;
		this.stun = attack.stun;
		this.aot = attack.aot;
		this.power = attack.power;
		this.agility = attack.agility;
		this.speed = attack.speed;
		this.defense = attack.defense;
		this.resistance = attack.resistance;
		this.piercing = attack.piercing;
		this.priority = attack.priority;
		this.retaliate = attack.retaliate;
		this.counter = attack.counter;
		this.reverse = attack.reverse;
		this.crit = attack.crit;
		this.level = attack.level;
		this.ressurect = attack.ressurect;
		this.glow = attack.glow;
		this.message1 = attack.message1;
		this.message2 = attack.message2;
		this.leech = attack.leech;
		this.selfDestruct = attack.selfDestruct;
	}
	
	public boolean isRun() {
		return run;
	}
	
	public int getProtect() {
		return protect;
	}
	
	public void setProtect(int protectIn) {
		protect = protectIn;
	}
	
	public int getStun() {
		return stun;
	}
	
	public void setStun(int stunIn) {
		stun = stunIn;
	}
	
	public void setElement(int elementIn) {
		element = elementIn;
	}
	
	public int getElement() {
		return element;
	}
	
	public int getAp() {
		return ap;
	}
	
	public void setAp(int apIn) {
		ap = apIn;
	}
	
	public int getArea() {
		return area;
	}
	
	public void setArea(int areaIn) {
		area = areaIn;
	}
	
	public int getMove() {
		return move;
	}
	
	public void setMove(int moveIn) {
		move = moveIn;
	}
	
	public String getName() {
		return name;
	}
	
	public AttackOverTime getAot(){
		return aot;
	}
	
	public void setAot(AttackOverTime aotIn){
		aot = aotIn;
	}

}
