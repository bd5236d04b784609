package objects.monsters;

import objects.Attack;
import objects.AttackOverTime;
import objects.Character;
import objects.Job;

import world.BattleWorld;

/**
 * Chooses the next move for each monster. The move is written to the public field selected, and
 * per-instance counters carry state between calls. One instance keeps its combo and cooldown
 * across every id it is asked about, so it should be driven with a single id.
 */
public class Monster implements Job
{
	/**
	 * Starts at -1 and is never assigned in this class. It is read only by the 931 branch, which
	 * picks moves only for type values 990, 992, 993 and 995.
	 */
	private int type = -1;
	/**
	 * Step counter for the scripted move cycles. Each id branch decides how far it advances and
	 * when it wraps back to 0. Some branches never reset it and stay in a final state.
	 */
	private int combo = 0;
	/**
	 * Public so code outside this class can set it. The 868/994, 958/993, 959 and 995 branches
	 * check it, and any nonzero value makes them pick their strike move instead of rolling.
	 */
	public int hidden = 0;
	/**
	 * Replaced with a new Attack on every call that reaches an assignment. If a branch assigns
	 * nothing, the previous move stays here, or null if none was ever chosen.
	 */
	public Attack selected;
	/**
	 * Never changed in this class, so the cooldown == 0 checks take their first branch unless
	 * other code writes to it.
	 */
	private int cooldown = 0;
	
	/**
	 * chance is not read here. world is read only for its retaliate field. Randomness comes from
	 * Character.randInt, whose bounds are used inclusively throughout, e.g. (0, 3) gives four
	 * outcomes.
	 */
	public void setMove(int chance, BattleWorld world, int ID)
	{
		// Picks the next attack for the monster with this id; combo tracks where it is in its move cycle
		switch(ID)
		{
		// Twelve-step cycle. Even steps 0 to 10 pick the scripted moves and every odd step falls
		// through to Tail Swipe. The swipe at step 11 pushes combo to 12, which wraps to 0.
		case 858:
		{
			if(combo == 0)
			{
				selected = new Attack(26,3,30,"Darkfire",false);
				selected.setElement(1);
				selected.message1 = "dark +";
				selected.message2 = "lower res";
				selected.resistance = -0.1f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(33,3,30,"Bastfire",false);
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bastfire",2,4,100));
				selected.message1 = "Burn +";
				selected.message2 = "boost power";
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 4)
			{
				selected = new Attack(5,3,30,"Quickbolt",false);
				selected.message1 = "shock +";
				selected.message2 = "up speed";
				selected.setElement(5);
				selected.speed = 0.1f;
				selected.setStun(20);
				combo++;
			}
			else if(combo == 6)
			{
				selected = new Attack(34,3,20,"Luna",false);
				selected.message1 = "Freeze +";
				selected.message2 = "lower power";
				selected.setElement(3);
				selected.piercing = 0.2f;
				selected.power = -0.1f;
				combo++;
			}
			else if(combo == 8)
			{
				selected = new Attack(52,3,20,"Landslide");
				selected.message1 = "Stone +";
				selected.message2 = "up defense";
				selected.setElement(4);
				selected.defense = 0.1f;
				combo++;
			}
			else if(combo == 10)
			{
				selected = new Attack(2,7,-300,"Heal",false);
				selected.message1 = "Heal and";
				selected.message2 = "+ res 10%";
				selected.resistance = 0.1f;
				combo++;
			}
			else
			{
				// Reached on every odd combo value. The wrap check only fires after step 11,
				// because a scripted step always leaves combo odd and at most 11.
				selected = new Attack(1,3,30,"Tail Swipe");
				selected.message1 = "lower";
				selected.message2 = "foe defense";
				// Uses -= rather than =, so the result depends on the default defense value set by
				// the Attack constructor.
				selected.defense -= 0.05f;
				combo++;
				if(combo > 10)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// The roll is made every call but used only outside steps 5 and 8. Those two steps are
		// fixed: Toxic Breath at 5 and Mega Chomp at 8.
		case 859:
		{
			int num = Character.randInt(0, 3);
			
			if(combo == 5)
			{
				selected = new Attack(48,3,30,"Toxic Breath");
				selected.message1 = "Leech hp";
				selected.message2 = "From foes";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				// The leech flag is set on the over-time effect, not on the Attack itself, so the
				// drain happens per tick.
				selected.getAot().leech = 1;
				selected.textId = 7;
				combo++;
			}
			else if(combo == 8)
			{
				selected = new Attack(47,2,80,"Mega Chomp");
				selected.message1 = "Up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				combo++;
			}
			else
			{
				if(num == 0)
				{
					selected = new Attack(25,3,20,"Fire Blast");
					selected.message1 = "burn";
					selected.message2 = "Foes";
					selected.setAot(new AttackOverTime(10,"burn",2,3,10));
					selected.setElement(3);
					selected.resistance = -0.05f;
				}
				else if(num == 1)
				{
					selected = new Attack(33,2,40,"Meteor");
					selected.setAot(new AttackOverTime(10,"burn",2,3,20));
					selected.message1 = "burn";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.resistance = -0.10f;
				}
				else if(num == 2)
				{
					selected = new Attack(1,3,20,"Tail Swipe");
					selected.message1 = "Swipe";
					selected.message2 = "foes";
					selected.defense -= 0.05f;
				}
				else
				{
					selected = new Attack(47,2,40,"Big Chomp");
					selected.message1 = "Chomp";
					selected.message2 = "Foe";
					selected.defense -= 0.10f;
				}
				// Only the random branch advances and wraps combo. This is safe because steps 5
				// and 8 are never the last step, so combo still reaches 12 and wraps.
				combo++;
				if(combo > 11)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// combo is never reset here. After step 5 it keeps alternating Fire Slash on even values
		// and Slash on odd values for the rest of the fight.
		case 860:
		{
			if(combo == 5)
			{
				selected = new Attack(8,7,0,"Death Sentence",false);
				selected.setElement(2);
				selected.message1 = "up pow";
				selected.message2 = "10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(combo % 2 == 0)
				{
					selected = new Attack(31,2,80,"Fire Slash",false);
					selected.setElement(2);
					selected.message1 = "up pow";
					selected.message2 = "10%";
					selected.power = 0.10f;
					selected.piercing = 0.10f;
					combo++;
				}
				else
				{
					selected = new Attack(39,2,80,"Slash",false);
					selected.message1 = "up pow";
					selected.message2 = "10%";
					selected.power = 0.10f;
					selected.piercing = 0.10f;
					combo++;
				}
			}
			
			
			// Checked after the increment, so combo 3 tags the third move and combo 5 the fifth.
			// The Death Sentence turn leaves combo at 6 and gets no tag.
			if(combo == 3)
			{
				selected.textId = 14;
			}
			else if(combo == 5)
			{
				selected.textId = 15;
			}
			break;
		}
		
		// Two-step alternation: Fire Slash at 0, then Slash, which resets combo to 0.
		case 861: 
		{
			if(combo == 0)
			{
				selected = new Attack(31,3,30,"Fire Slash",false);
				selected.setElement(2);
				selected.message1 = "up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				selected.piercing = 0.10f;
				combo++;
			}
			else
			{
				selected = new Attack(39,3,30,"Slash",false);
				selected.message1 = "up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				selected.piercing = 0.10f;
				combo = 0;
				
			}
			break;
		}
		
		// Four power ups at combo 0 to 3, with the text tag on the third, then MEGA POWER at 4.
		// Obliterate does not change combo, so once combo reaches 5 every later call picks
		// Obliterate.
		case 862:
		{
			
			if(combo < 4)
			{
				selected = new Attack(8,1,0,"power up",false);
				selected.message1 = "up own";
				selected.message2 = "pow 10%";
				selected.power = 0.10f;
				
				if(combo == 2)
				{
					selected.textId = 12;
				}
				combo++;
			}
			else if(combo == 4)
			{
				selected = new Attack(8,1,0,"MEGA POWER",false);
				selected.message1 = "up own";
				selected.message2 = "pow 10%";
				// Sets power to 1 where the other power ups use 0.1, although the labels are the
				// same "pow 10%" as the plain power up.
				selected.power = 1f;
				selected.textId = 13;
				combo++;
			}
			else
			{
			selected = new Attack(3,3,20,"Obliterate",false);
			selected.setElement(2);
			selected.message1 = "Obliterate";
			selected.message2 = "enemy";
			selected.piercing = 0.9f;
			selected.pierceGuard = true;
			}
			
			break;
		}
		
		// Three-step cycle: Purge, Purge, then Heal at combo 2, which resets it to 0.
		case 863:
		{
			if(combo == 2)
			{
				selected = new Attack(2,7,-200,"Heal",false);
				selected.message1 = "Heal and";
				selected.message2 = "+ res 10%";
				selected.resistance = 0.1f;
				combo = 0;
			}
			else
			{
				selected = new Attack(51,3,30,"Purge",false);
				selected.message1 = "Blast";
				selected.message2 = "Foes";
				selected.setElement(0);
				combo++;
			}
			break;
		}
		
		// Fixed four-step rotation. Darkfire at combo 3 or above resets to 0.
		case 864:
		{
			if(combo == 0)
			{
				selected = new Attack(25,3,20,"Bastfire",false);
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bastfire",2,4,100));
				selected.message1 = "Burn +";
				selected.message2 = "lower res";
				selected.resistance = -0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(21,2,60,"Ambush",false);
				selected.message1 = "Nature";
				selected.message2 = "Attack";
				selected.setElement(4);
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(8,1,0,"Hide",false);
				selected.message1 = "Hide";
				selected.message2 = "Away";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				selected = new Attack(26,3,30,"Darkfire",false);
				selected.setElement(1);
				selected.message1 = "Heavy dark";
				selected.message2 = "blast";
				combo = 0;
			}
			break;
		}
		
		// Devastate opens each four-step cycle at combo 0. Steps 1 to 3 roll between Cleave and a
		// single-target Slash, and the increment past 3 wraps to 0.
		case 865:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(49,3,40,"Devastate");
				selected.message1 = "Lower Foe";
				selected.message2 = "Defense 10%";
				selected.defense = -0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,70,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Same four-step shape as 865, with a power up in place of Devastate.
		case 866:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"power up",false);
				selected.message1 = "up all";
				selected.message2 = "pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,70,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Same rotation as 864 with different numbers. Here Hide is built with a negative third
		// argument, like the heal moves, instead of 0.
		case 867:
		{
			if(combo == 0)
			{
				selected = new Attack(25,3,30,"Bastfire",false);
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bastfire",2,4,100));
				selected.message1 = "Burn +";
				selected.message2 = "lower res";
				selected.resistance = -0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(21,2,80,"Ambush",false);
				selected.message1 = "Nature";
				selected.message2 = "Attack";
				selected.setElement(4);
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(2,1,-200,"Hide",false);
				selected.message1 = "Hide";
				selected.message2 = "Away";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				selected = new Attack(26,3,40,"Darkfire",false);
				selected.setElement(1);
				selected.message1 = "Heavy dark";
				selected.message2 = "blast";
				combo = 0;
			}
			break;
		}
		
		// Shared by two ids. While cooldown is 0 this always returns Stun Arrow. Otherwise hidden
		// decides: while visible it rolls among Barrage, Sting and Hide, and once hidden it always
		// Snipes. Nothing here changes combo.
		case 868:
		case 994:
		{
			if(cooldown == 0)
			{
				selected = new Attack(22,2,30,"Stun Arrow",false);
				selected.message1 = "Shock +";
				selected.message2 = "Stun Foe";
				selected.setElement(5);
				selected.setStun(100);
			}
			else if(hidden == 0)
			{
				int num = Character.randInt(0, 2);
				
				if(num == 2)
				{
					selected = new Attack(25,2,20,"Barrage",false);
					selected.message1 = "Fire";
					selected.message2 = "Attack";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Barrage",2,2,10));
				}
				else if(num == 1)
				{
					selected = new Attack(19,2,40,"Sting",false);
					selected.message1 = "Poison";
					selected.message2 = "Attack";
					selected.setElement(4);
					selected.setAot(new AttackOverTime(10,"Sting",4,2,10));
				}
				else
				{
					// The first argument is -1. No other branch in this switch uses a negative
					// first argument except the other Hide moves.
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
					selected.message2 = "Away";
				}
			}
			else
			{
				selected = new Attack(29,2,60,"Snipe",false);
				selected.message1 = "Snipe";
				selected.message2 = "Foe";
			}
			break;
		}
		
		// Mega Wall sets priority and opens the cycle. Rally fires at combo 2. Steps 1 and 3 roll,
		// and 3 wraps to 0.
		case 869:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Mega Wall",false);
				selected.message1 = "block dmg";
				selected.message2 = "up res 10%";
				selected.setProtect(1);
				selected.resistance = 0.1f;
				selected.priority = true;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(2,7,-200,"Rally",false);
				selected.message1 = "heal +";
				selected.message2 = "up pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Sweep");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,50,"Pierce");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
					selected.piercing = 0.2f;
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Stateless 50/50 between Cleave and Pierce. The "20%" label sits beside a piercing value
		// of 0.10.
		case 870:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else    
			{
				selected = new Attack(44,2,50,"Pierce");
				selected.message1 = "Pierce";
				selected.message2 = "20%";
				selected.piercing = 0.10f;
			}	
			
			break;
		}
		
		// Rolls at steps 0, 1 and 3, and the power heal comes at step 2. The wrap check lives only
		// in the roll branch, which is fine because step 3 always rolls.
		case 871:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 2)
			{
				selected = new Attack(2,1,-200,"power heal",false);
				selected.message1 = "heal +";
				selected.message2 = "up pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,70,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Counter at 0 and Retaliate at 1. After that, as long as world.retaliate is null, it
		// Sweeps and cycles combo through 2 and 3 back to 0. A pending retaliate makes it answer
		// with Retaliate without advancing combo.
		case 872:
		{
			if(combo == 0)
			{
				selected = new Attack(8,1,0,"Counter",false);
				selected.message1 = "Counter";
				selected.message2 = "Attack";
				selected.power = 0.1f;
				selected.counter = true;
				selected.retaliate = 2;
				selected.textId = 3;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
				combo++;
			}
			else if(world.retaliate == null)
			{
				selected = new Attack(39,3,30,"Sweep");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			else
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
			}
			break;
		}
		
		// Stun at combo 0, then two Slams, then the increment past 2 wraps back to Stun. That is a
		// three-turn cycle.
		case 873:
		{
			if(combo == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 Turns";
				selected.setStun(100);
				combo ++;
			}
			else
			{
				selected = new Attack(1,2,60,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
				combo ++;
				if(combo > 2)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Guardian every third turn, with priority so it acts first.
		case 874:
		{
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Guardian",false);
				selected.message1 = "50% dmg";
				selected.message2 = "up def 10%";
				selected.reduction = 0.50f;
				selected.defense = 0.10f;
				selected.priority = true;
				combo++;
			}
			else
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
				combo++;
				if(combo > 2)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 875:
		{
			if(combo == 0)
			{
				selected = new Attack(49,3,40,"Devastate");
				selected.message1 = "Lower Foe";
				selected.message2 = "Defense 10%";
				selected.defense = -0.1f;
				combo++;
			}
			else
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				combo++;
				if(combo > 2)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Four-step cycle ending in a heal that also resurrects. Stormbolt has only message1 set.
		case 876:
		{
			if(combo == 0)
			{
				selected = new Attack(5,3,30,"Stormbolt",false);
				selected.message1 = "lower foe resistance";
				selected.setElement(5);
				selected.resistance = -0.1f;
				selected.setStun(10);
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(34,3,20,"Luna",false);
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.20f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(33,3,20,"Sol",false);
				selected.message1 = "Burn foes";
				selected.message2 = "4 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Sol",2,4,100));
				combo++;
			}
			else
			{
				selected = new Attack(2,7,-200,"Luther's Light",false);
				selected.message1 = "Heal +";
				selected.message2 = "up Pow 10%";
				selected.power = 0.10f;
				selected.ressurect = true;
				combo = 0;
			}
			break;
		}
		
		case 877:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(49,3,40,"Devastate");
				selected.message1 = "Lower Foe";
				selected.message2 = "Defense 10%";
				selected.defense = -0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Fixed five-step rotation. Barrage at step 2 sets no messages.
		case 878:
		{
			if(combo == 0)
			{
				selected = new Attack(8,1,0,"Hide",false);
				selected.message1 = "Hide +";
				selected.message2 = "up pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(29,2,80,"Snipe",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foe";
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(25,3,30,"Barrage",false);
				selected.setAot(new AttackOverTime(5,"Fire",2,5,100));
				selected.setElement(2);
				combo++;
			}
			else if(combo == 3)
			{
				selected = new Attack(57,3,20,"Volley",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foes";
				combo++;
			}
			else
			{
				selected = new Attack(20,3,20,"Sting",false);
				selected.message1 = "Poison";
				selected.message2 = "4 Turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Sting",4,5,100));
				combo = 0;
			}
			break;
		}
		
		case 879:
		{
			if(combo == 0)
			{
				selected = new Attack(2,7,-60,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(51,2,60,"Purge");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(0);
				combo++;
			}
			else
			{
				selected = new Attack(6,3,30,"Holy Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foes";
				selected.setElement(0);
				combo = 0;
			}
			break;
		}
		
		// Storm Lance at combo 0, then one random move that resets combo. The stun opener
		// therefore comes every other turn.
		case 882:
		{
			if(combo == 0)
			{
				selected = new Attack(5,2,80,"Storm Lance");
				selected.message1 = "Stun";
				selected.message2 = "Foe";
				selected.resistance = -0.1f;
				selected.setStun(100);
				selected.setElement(5);
				combo++;
			}
			else
			{
				if(Character.randInt(0, 1) == 0)
				{
					selected = new Attack(1,3,30,"Tail swipe");
					selected.message1 = "bash foes";
					selected.message2 = "with tail";
				}
				else
				{
					selected = new Attack(5,3,30,"Storm");
					selected.setStun(10);
					selected.setElement(5);
				}
				combo = 0;
			}
			break;
		}
		
		case 883:
		{
			if(Character.randInt(0, 1) == 0)
			{
				selected = new Attack(1,2,50,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "enemy";
			}
			else
			{
				selected = new Attack(5,2,50,"Storm");
				selected.setStun(10);
				selected.setElement(5);
			}
			break;
		}
		
		// Four scripted hatch stages give only power. The fourth also carries the -999 third
		// argument. Once combo is 4 it is never advanced again, and every later call rolls one of
		// four attacks.
		case 884:
		{
			if(combo == 0)
			{
				selected = new Attack(8,1,0,"Hatch 1",false);
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(8,1,0,"Hatch 2",false);
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(8,1,0,"Hatch 3",false);
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 3)
			{
				selected = new Attack(2,1,-999,"Hatch 4",false);
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				int num = Character.randInt(0, 3);
				
				if(num == 2)
				{
					selected = new Attack(0,2,50,"Claw");
					selected.message1 = "Claw";
					selected.message2 = "Foes";
				}
				else if(num == 1)
				{
					selected = new Attack(35,2,50,"Frost Breath");
					selected.message1 = "Freeze";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.piercing = 0.1f;
				}
				else if(num == 0)
				{
					selected = new Attack(1,3,20,"Tail swipe");
					selected.message1 = "bash foes";
					selected.message2 = "with tail";
				}
				else
				{
					selected = new Attack(32,3,20,"Ice Slash");
					selected.message1 = "Freeze";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.piercing = 0.1f;
				}
			}
			break;
		}
		
		// Sequence Haunt (0), Curse (1), Fire (2), Reverse (3). Reverse resets combo to 0, so it
		// is a four-turn loop. The roll is unused.
		case 885:
		{
			// Any combo other than 2 rolls an ice move and advances. Step 2 is the heal and
			// resets, so the loop is two ice moves, then a heal.
			if(combo != 2)
			{
				if(Character.randInt(0, 1) == 1)
				{
					selected = new Attack(34,2,50,"Ice Blast");
					selected.message1 = "Freeze";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.power -= 0.1f;
					selected.piercing = 0.2f;
				}
				else
				{
					selected = new Attack(35,3,20,"Ice Wave");
					selected.message1 = "Freeze";
					selected.message2 = "Foes";
					selected.agility = -0.05f;
					selected.setElement(3);
					selected.piercing = 0.1f;
				}
				combo++;
			}
			else
			{
				selected = new Attack(2,7,-60,"Life Water");
				selected.message1 = "Heal +";
				selected.message2 = "up res 5%";
				selected.resistance = 0.05f;
				combo = 0;
			}
			break;
		}
		
		case 886:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(35,2,50,"Ice Blast");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			break;
		}
		
		case 887:
		{
			if(combo == 0)
			{
				selected = new Attack(25,3,30,"Flame Breath");
				selected.message1 = "lower";
				selected.message2 = "def";
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
				selected.defense = -0.1f;
				selected.setElement(2);
				selected.textId = 11;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(1,3,30,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(33,2,60,"Sol");
				selected.message1 = "mega fire";
				selected.message2 = "attack";
				selected.setAot(new AttackOverTime(20,"Fire",2,3,10));
				selected.setElement(2);
				combo++;
			}
			else
			{
				selected = new Attack(0,2,60,"Dragon Claw");
				selected.message1 = "bash foe";
				selected.message2 = "with claw";
				combo = 0;
			}
			break;
		}
		
		// Stateless four-way roll: randInt(0, 3) yields 0 to 3, so each move has a 1 in 4 chance.
		case 888:
		{
			int num = Character.randInt(0, 3);
			
			if(num == 2)
			{
				selected = new Attack(0,2,50,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(5,2,50,"Storm Breath");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setStun(40);
				selected.setElement(5);
			}
			else if(num == 0)
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
			}
			else
			{
				selected = new Attack(5,3,20,"Storm");
				selected.setStun(10);
				selected.setElement(5);
			}
			break;
		}
		
		case 889:
		{
			int num = Character.randInt(0, 3);
			
			if(num == 2)
			{
				selected = new Attack(0,2,50,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(35,2,50,"Frost Breath");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			else if(num == 0)
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
			}
			else
			{
				selected = new Attack(32,3,20,"Ice Slash");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			break;
		}
		
		case 890:
		{
			int num = Character.randInt(0, 3);
			
			if(num == 2)
			{
				selected = new Attack(0,2,50,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(25,2,50,"Flame Breath");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
				selected.setElement(2);
			}
			else if(num == 0)
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
			}
			else
			{
				selected = new Attack(31,3,20,"Fire swipe");
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
				selected.setElement(2);
			}
			break;
		}
		
		case 891:
		{
			// randInt(0, 4) gives five outcomes and values 3 and 4 both land in the final branch.
			// Fire is therefore twice as likely as each other move, 2 in 5.
			int num = Character.randInt(0, 4);
			
			if(num == 0)
			{
				selected = new Attack(36,2,60,"Curse");
				selected.message1 = "Curse";
				selected.message2 = "Foe";
				selected.setElement(1);
			}
			else if(num == 1)
			{
				selected = new Attack(39,3,20,"Sweep");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				selected.setElement(1);
			}
			else if(num == 2)
			{
				selected = new Attack(40,2,60,"Execute");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(25,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			break;
		}
		
		case 892:
		{
			if(Character.randInt(0, 1) == 0)
			{
				selected = new Attack(1,2,50,"Maul");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setElement(2);
			}
			else
			{
				selected = new Attack(36,3,20,"Curses");
				selected.message1 = "Curse";
				selected.message2 = "Foes";
				selected.setElement(1);
			}
			break;
		}
		
		// Thicc Armor at combo 0 with priority. Then five random moves at combo 1 to 5; the check
		// uses >= 6, so a full cycle is six turns.
		case 893:
		{
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"Thicc Armor",false);
				selected.message1 = "up def";
				selected.message2 = "10%";
				selected.reduction = 0.5f;
				selected.defense = 0.1f;
				selected.power = 0.05f;
				selected.priority = true;
				selected.textId = 10;
				combo = 1;
			}
			else
			{
				int num = Character.randInt(0, 3);
				
				if(num == 2)
				{
					selected = new Attack(0,3,20,"Claw");
					selected.message1 = "Claw";
					selected.message2 = "Foes";
				}
				else if(num == 1)
				{
					selected = new Attack(25,2,50,"Flame Breath");
					selected.message1 = "Burn";
					selected.message2 = "Foe";
					selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
					selected.setElement(2);
				}
				else if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(43,2,50,"Fist");
					selected.setStun(100);
					selected.defense = -0.1f;
				}
				combo++;
				if(combo >= 6)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Wall at combo 0, then three rolls; past 3 wraps to 0.
		case 894:
		{
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"Wall",false);
				selected.message1 = "up all";
				selected.message2 = "def 20%";
				selected.defense = 0.2F;
				selected.priority = true;
				combo = 1;
			}
			else 
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(43,2,50,"Fist");
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 895:
		{
			if(Character.randInt(0, 1) == 0)
			{
				selected = new Attack(33,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fire",2,3,100));
			}
			else
			{
				selected = new Attack(25,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			break;
		}
		
		// Four-step rotation ending in Rearm, a heal that resurrects and shows text 9.
		case 896:
		{
			if(combo == 0)
			{
				selected = new Attack(39,3,20,"Sweep");
				selected.message1 = "slash all";
				selected.message2 = "foes";
				selected.piercing = 0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(41,2,50,"Leech");
				selected.message1 = "Steal hp";
				selected.message2 = "from foe";
				selected.piercing = 0.2f;
				selected.leech = 1.0f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(37,3,20,"Haunt");
				selected.message1 = "Haunt foes";
				selected.message2 = "4 turns";
				selected.piercing = 0.1f;
				selected.leech = 1.0f;
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
				combo++;
			}
			else
			{
				selected = new Attack(2,7,-200,"Rearm");
				selected.message1 = "Heal allies";
				selected.message2 = "up Pow 10%";
				selected.power = 0.1f;
				selected.ressurect = true;
				selected.textId = 9;
				combo = 0;
			}
			break;
		}
		
		case 897:
		{
			int num = Character.randInt(0, 3);
			
			if(num == 1)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "one foe";
			}
			else if(num == 2)
			{
				selected = new Attack(39,3,20,"Sweep");
				selected.message1 = "slash foes";
				selected.message2 = "";
			}
			else if(num == 3)
			{
				selected = new Attack(41,2,40,"Leech");
				selected.message1 = "Steal hp";
				selected.message2 = "from foe";
				selected.setElement(1);
				selected.piercing = 0.2f;
				selected.leech = 1.0f;
			}
			else
			{
				selected = new Attack(37,3,15,"Haunt");
				selected.message1 = "Haunt foes";
				selected.message2 = "3 turns";
				selected.leech = 1.0f;
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,3,100));
			}
			break;
		}
		
		case 898:
		{
			int num = Character.randInt(0, 3);

			if(num == 2)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn Foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}		
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn Foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
			}
			break;
		}
		
		case 899:
		{
			if(Character.randInt(0, 1) == 1)
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Bite";
				selected.message2 = "one foe";
			}
			else
			{
				selected = new Attack(25,2,30,"Fire Bite");
				selected.setAot(new AttackOverTime(20,"Fire Bite",2,3,100));
				selected.message1 = "Burn foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
			}
			break;
		}
		
		// Every call self-destructs. There is no state check, so this id only ever chooses
		// Explode.
		case 900:
		{
			selected = new Attack(3,3,30,"Explode",false);
			selected.setAot(new AttackOverTime(5,"Explode",2,3,10));
			selected.selfDestruct = true;
			selected.message1 = "Explode";
			selected.message2 = "on foes";
			selected.setElement(2);
			break;
		}
		
		// Two ids share this stateless 50/50 fire pick.
		case 963:
		case 901:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(3,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
			}
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,4,25));
			}
	
			break;
		}
		
		// Damage scales with combo, which is never reset. Examples: Tail Spin at combo 0 is 20 and
		// at combo 2 is 22. Fire Fang at combo 1 is 1*3+40 = 43 and at combo 3 is 49.
		case 902:
		{
			if(combo % 2 == 0)
			{
				selected = new Attack(1,3,combo + 20,"Tail Spin");
				selected.message1 = "Smack";
				selected.message2 = "all foes";
				combo++;
			}
			else
			{
				selected = new Attack(25,2,combo * 3 + 40,"Fire Fang");
				selected.setAot(new AttackOverTime(10,"Fire Fang",2,3,10));
				selected.power = 0.05f;
				selected.message1 = "Up pow";
				selected.message2 = "5%";
				selected.setElement(2);
				combo++;
			}
			// Checked after the increment, so the third move, a Tail Spin built at combo 2, gets
			// text 8.
			if(combo == 3)
			{
				selected.textId = 8;
			}
			break;
		}
		
		// Alternates Nightblade at combo 0 with Cleave at combo 1, which resets.
		case 903:
		{
			if(combo == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				combo = 0;
			}
			else
			{
				selected = new Attack(41,2,30,"Nightblade");
				selected.piercing = 0.4f;
				selected.message1 = "Dark";
				selected.message2 = "Slash";
				selected.setElement(1);
				combo++;
			}
			break;
		}
		
		case 904:
		case 989:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(1,2,20,"Fang");
				selected.message1 = "Poison";
				selected.message2 = "2 turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(20,"Fang",4,2,100));
			}
			else 
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		// Three ids share this four-step loop: Soul lock (0 to 1), Fire (1 to 2), Ice (2 to 3),
		// Thunder (3 to 0). Combo is set explicitly on each step instead of incremented.
		case 905:
		case 952: 
		case 979:
		{
			if(combo == 3)
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(20);
				combo = 0;
			}
			else if(combo == 2)
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
				combo = 3;
			}
			else
			{
				if(combo == 1)
				{
					combo = 2;
					selected = new Attack(3,3,20,"Fire");
					selected.message1 = "Burn Foes";
					selected.message2 = "4 Turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Bomb",2,4,100));
				}
				else
				{
					selected = new Attack(60,3,60,"Soul lock");
					selected.message1 = "Shadow";
					selected.message2 = "attack";
					selected.setElement(1);
					// Only this branch sets lock.
					selected.lock = 5;
					selected.textId = 2;
					combo = 1;
				}
			}
			break;
		}
		
		// Toxic fires once at combo 0. Later calls never touch combo, so every remaining turn is a
		// 50/50 between Stone and Tackle.
		case 906:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(15,2,20,"Toxic");
				selected.setElement(4);
				selected.message1 = "Poison";
				selected.message2 = "Foe";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				combo++;
			}
			else if(num == 1)
			{
				selected = new Attack(11,2,40,"Stone");
				selected.message1 = "Stone";
				selected.message2 = "Foe";
				selected.setElement(4);
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 907:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Chomp";
				selected.setElement(1);
			}
			break;
		}
		
		// Same twelve-step layout as 859 with weaker numbers. Mega Chomp's label says 20% while
		// the power value is 0.10.
		case 908:
		{
			int num = Character.randInt(0, 3);
			
			if(combo == 5)
			{
				selected = new Attack(48,3,20,"Toxic Breath");
				selected.message1 = "Leech hp";
				selected.message2 = "From foes";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				selected.getAot().leech = 1;
				selected.textId = 7;
				combo++;
			}
			else if(combo == 8)
			{
				selected = new Attack(47,2,40,"Mega Chomp");
				selected.message1 = "Up pow";
				selected.message2 = "20%";
				selected.power = 0.10f;
				combo++;
			}
			else
			{
				if(num == 0)
				{
					selected = new Attack(10,3,15,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.speed = -0.05f;
				}
				else if(num == 1)
				{
					selected = new Attack(10,2,30,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.speed = -0.10f;
				}
				else if(num == 2)
				{
					selected = new Attack(1,3,15,"Tail Swipe");
					selected.message1 = "Swipe";
					selected.message2 = "foes";
				}
				else
				{
					selected = new Attack(47,2,30,"Big Chomp");
					selected.message1 = "Chomp";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 11)
				{
					combo = 0;
				}
				
			}
			break;
		}
		
		case 909:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(35,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			break;
		}
		
		// randInt(0, 1) only yields 0 or 1, so the num == 2 branch is not reached and 0 falls to
		// Headbutt.
		case 910:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(10,3,20,"Aqua Blast");
				selected.message1 = "Drizzle";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.speed = -0.05f;
			}
			else if(num == 2)
			{
				selected = new Attack(10,2,60,"Aqua Blast");
				selected.message1 = "Drizzle";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.speed = -0.10f;
			}
			else
			{
				selected = new Attack(1,2,60,"Headbutt");
				selected.message1 = "Headbutt";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 911:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(39,3,20,"Slice");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(24,2,60,"Pinch");
				selected.message1 = "Pinch";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 912:
		{
			selected = new Attack(42,3,20,"Cannonball",false);
			selected.message1 = "fire on";
			selected.message2 = "all foes";
			selected.setElement(2);
			selected.setAot(new AttackOverTime(10,"Cannonball",2,3,10));
			break;
		}
		
		case 913:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 0)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(48,2,40,"Sting");
				selected.message1 = "Poison";
				selected.message2 = "Foe";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
			}
			break;
		}
		
		case 914:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"Rally");
				selected.message1 = "Up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo  = 0;
				}
			}
			break;
		}
		
		case 915:
		{
			if(combo == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 Turns";
				selected.setStun(100);
				combo ++;
			}
			else
			{
				selected = new Attack(1,2,40,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
				combo ++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 916:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "50% dmg";
				selected.message2 = "up def 10%";
				selected.reduction = 0.50f;
				selected.defense = 0.10f;
				selected.priority = true;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo  = 0;
				}
			}
			break;
		}
		
		// Four random elemental moves at combo 0 to 3, then Tower Fury at combo 4, which buffs all
		// four stats, resurrects, and resets combo. randInt(0, 5) makes Cleave come up on 4 or 5,
		// a 2 in 6 chance.
		case 917:
		{
			int num = Character.randInt(0, 5);
			
			if(combo < 4)
			{
				
				if(num == 0)
				{
					selected = new Attack(37,3,20,"Dark Blast");
					selected.message1 = "Haunt foes";
					selected.message2 = "3 turns";
					selected.setElement(1);
					selected.setAot(new AttackOverTime(10,"Haunt",1,3,100));
				}
				else if(num == 1)
				{
					selected = new Attack(33,3,20,"Fireball");
					selected.message1 = "Burn foes";
					selected.message2 = "3 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Fireball",2,3,100));
				}
				else if(num == 2)
				{
					selected = new Attack(34,3,40,"Shatter");
					selected.message1 = "Freeze foes";
					selected.setElement(3);
					selected.piercing = 0.10f;
				}
				else if(num == 3)
				{
					selected = new Attack(5,3,40,"Stormbind");
					selected.message1 = "Shock foes";
					selected.setElement(5);
					selected.setStun(10);
				}
				else
				{
					selected = new Attack(39,3,40,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "foes";
				}
				
				combo++;
			}
			else if(combo == 4)
			{
				selected = new Attack(2,7,-200,"Tower Fury");
				selected.message1 = "heal and";
				selected.message2 = "up all 10%";
				selected.power = 0.10f;
				selected.defense = 0.10f;
				selected.resistance = 0.10f;
				selected.speed = 0.10f;
				selected.ressurect = true;
				combo = 0;
			}
			break;
		}
		
		// Both outcomes of the roll are covered, so a move is always chosen.
		case 918:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 0)
			{
				selected = new Attack(25,3,20,"Flare");
				selected.message1 = "Burn foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Flare",2,3,100));
			}
			else if(num == 1)
			{
				selected = new Attack(33,2,60,"Fireball");
				selected.message1 = "Burn foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fireball",2,3,100));
			}
			break;
		}
		
		// Protect comes at combo 1, not 0, so the first turn of each cycle is a roll.
		case 919:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 1)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect +";
				selected.message2 = "up def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 920:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 0)
			{
				selected = new Attack(25,3,20,"Flare");
				selected.message1 = "Burn foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Flare",2,3,100));
			}
			else if(num == 1)
			{
				selected = new Attack(33,2,60,"Fireball");
				selected.message1 = "Burn foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fireball",2,3,100));
			}
			break;
		}
		
		case 921:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 1)
			{
				selected = new Attack(2,7,-200,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(10,3,20,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.speed = -0.05f;
				}
				else
				{
					selected = new Attack(10,2,60,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.speed = -0.10f;
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 922:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect +";
				selected.message2 = "up def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			
			break;
		}
		
		// Haunt at combo 0 lasts 99 turns and shows text 5. The outer roll is unused; a second
		// roll picks the follow-up.
		case 923:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(37,3,20,"Haunt");
				selected.message1 = "Haunt foes";
				selected.message2 = "99 turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(20,"Haunt",1,99,100));
				selected.textId = 5;
				combo++;
			}
			else
			{
				int num1 = Character.randInt(0, 1);
				
				if(num1 == 1)
				{
					selected = new Attack(60,2,60,"Curse");
					selected.message1 = "Curse";
					selected.message2 = "Foe";
					selected.setElement(1);
				}
				else
				{
					selected = new Attack(36,3,20,"Curses");
					selected.message1 = "Curse";
					selected.message2 = "Foes";
					selected.setElement(1);	
				}
				
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 924:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(0,3,20,"Swipe");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(1,2,60,"Tackle");
				selected.message1 = "Tackle";
				selected.message2 = "Enemy";
			}
			break;
		}
		
		// Metal Fist at combo 0, Guardian at 1, then rolls at 2 and 3; past 3 wraps. The combo > 1
		// test is always true once reached.
		case 925:
		{
			if(combo == 0)
			{
				selected = new Attack(43,2,60,"Metal Fist");
				selected.message1 = "Tackle +";
				selected.message2 = "up Pow 10%";
				selected.power = 0.10f;
				combo = 1;
			}
			else if(combo == 1)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "50% dmg";
				selected.message2 = "up def 10%";
				selected.reduction = 0.50f;
				selected.defense = 0.10f;
				selected.priority = true;
				combo++;
			}
			else if(combo > 1)
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(11,2,40,"Stone");
					selected.message1 = "Stone";
					selected.message2 = "Foe";
					selected.setElement(4);
				}
				combo++;
				if(combo > 3)
				{
					combo  = 0;
				}
			}
			break;
		}
		
		case 926:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(52,3,20,"Stone");
				selected.message1 = "Stone";
				selected.message2 = "Foes";
				selected.setElement(4);
			}
			else    
			{
				selected = new Attack(1,2,60,"Tackle");
				selected.message1 = "Tackle";
				selected.message2 = "Foe";
			}	
			break;
		}
		
		// Moves depend on the type field, which is -1 unless set elsewhere. For any type other
		// than 990, 992, 993 or 995 the inner switches assign nothing, combo still advances, and
		// selected keeps its previous value.
		case 931:
		{
			if(combo == 0)
			{
				switch(type)
				{
					case 990:
					selected = new Attack(51,3,30,"Holy Blast");
					selected.message1 = "Blind foes";
					selected.message2 = "low power 10%";
					selected.setElement(0);
					selected.power = -0.1f;
					break;
					case 992:
					selected = new Attack(33,3,20,"Sol");
					selected.message1 = "Burn foes";
					selected.message2 = "4 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Sol",2,4,100));
					break;
					case 993:
					selected = new Attack(34,3,20,"Luna");
					selected.message1 = "Freeze";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.piercing  = 0.20f;
					break;
					case 995:
					selected = new Attack(5,3,20,"Stormbind");
					selected.message1 = "Stun foes";
					selected.setElement(5);
					selected.setStun(100);
					break;
				}
				combo ++;
			}
			else if(combo < 4)
			{
				int num = Character.randInt(0, 1);
				
				switch(type)
				{
					case 990:
					if(num == 0)
					{
						selected = new Attack(6,3,20,"Holy Blast");
						selected.message1 = "Blast foes";
						selected.setElement(0);
					}
					else if(num == 1)
					{
						selected = new Attack(51,2,50,"Holy Blast");
						selected.message1 = "Blast foe";
						selected.setElement(0);
					}
					break;
					
					case 992:
					if(num == 0)
					{
						selected = new Attack(25,3,20,"Flare");
						selected.message1 = "Burn foes";
						selected.setElement(2);
						selected.setAot(new AttackOverTime(10,"Flare",2,3,20));
					}
					else if(num == 1)
					{
						selected = new Attack(33,2,50,"Fireball");
						selected.message1 = "Burn foe";
						selected.setElement(2);
						selected.setAot(new AttackOverTime(20,"Fireball",2,3,20));
					}
					break;
					
					case 993:
					if(num == 0)
					{
						selected = new Attack(35,3,20,"Shatter");
						selected.message1 = "Freeze";
						selected.message2 = "Foes";
						selected.setElement(3);
						selected.piercing  = 0.10f;
					}
					else if(num == 1)
					{
						selected = new Attack(34,2,50,"Shatter");
						selected.message1 = "Freeze";
						selected.message2 = "Foe";
						selected.setElement(3);
						selected.piercing  = 0.10f;
					}
					break;
					
					case 995:
					if(num == 0)
					{
						selected = new Attack(5,3,20,"Stormbind");
						selected.message1 = "Shock";
						selected.message2 = "Foes";
						selected.setElement(5);
						selected.setStun(10);
					}
					else if(num == 1)
					{
						selected = new Attack(5,2,50,"Stormbind");
						selected.message1 = "Shock";
						selected.message2 = "Foe";
						selected.setElement(5);
						selected.setStun(20);
					}
					break;
				}
				combo ++;
			}
			else if(combo == 4)
			{
				// The closing heal at combo 4 does not depend on type, so every type gets it at
				// the end of each five-turn cycle.
				selected = new Attack(2,7,-200,"Luther's Light");
				selected.message1 = "Heal +";
				selected.message2 = "up Pow 10%";
				selected.power = 0.10f;
				selected.ressurect  = true;
				selected.textId = 6;
				combo  = 0;
				
			}
			break;
		}
		
		case 932:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else    
			{
				selected = new Attack(44,2,50,"Pierce");
				selected.message1 = "Pierce";
				selected.message2 = "20%";
				selected.piercing = 0.10f;
			}	
			
			break;
		}
		
		// Five-step cycle. Guardian at combo 2 with priority; the increment past 4 wraps.
		case 933:
		{
			int num = Character.randInt(0, 1);

			if(combo == 2)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "dmg 50%";
				selected.message2 = "up Pow 10%";
				selected.reduction = 0.50f;
				selected.power = 0.10f;
				selected.priority = true;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else    
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}	
				combo ++;
				if(combo > 4)
				{
					combo = 0;
				}
			}	
			break;
		}
		
		// Rolls at combo 0 to 3, then Guardian at 4 resets. That is also five turns, with the
		// guard at the end.
		case 934:
		{
			int num = Character.randInt(0, 1);

			if(combo == 4)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "dmg 50%";
				selected.message2 = "up res 10%";
				selected.reduction = 0.50f;
				selected.resistance = 0.10f;
				selected.priority = true;
				combo = 0;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else    
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}	
				combo ++;
			}	
			break;
		}
		
		// Fixed five-step rotation: Protect, Law, Justice, Judgement, Restore.
		case 935:
		{
			int num = Character.randInt(0, 1);

			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect";
				selected.message2 = "up def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo ++;
			}
					
			else if(combo == 1)
			{
				selected = new Attack(6,3,20,"Law");
				selected.message1 = "low pow";
				selected.message2 = "10% all";
				selected.setElement(0);
				selected.power = -0.10f;
				combo ++;
			}
			else if(combo == 2)
			{
				selected = new Attack(27,2,60,"Justice");
				selected.message1 = "Stun";
				selected.message2 = "Foe";
				selected.setStun(100);
				combo ++;
			}
			else if(combo == 3)
			{
				selected = new Attack(18,2,100,"Judgement");
				selected.message1 = "High power";
				selected.message2 = "Attack";
				combo ++;
			}
			else
			{
				selected = new Attack(2,7,-200,"Restore");
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo  = 0;
			}
			
			break;
		}
		
		// The Heal branch forces combo to 1, but nothing else in this branch reads combo, so the
		// three moves are an even random pick.
		case 936:
		{
			int num = Character.randInt(0, 2);

			if(num == 0)
			{
				selected = new Attack(2,7,-60,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo  = 1;
			}
			else if(num == 1)
			{
				selected = new Attack(51,2,50,"Purge");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(0);
			}
			else
			{
				selected = new Attack(6,3,20,"Holy Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foes";
				selected.setElement(0);
			}
			break;
		}
		
		case 937:
		{
			int num = Character.randInt(0, 3);

			if(num == 2)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn Foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fire",2,3,100));
			}		
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn Foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			break;
		}
		
		case 938:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(34,2,60,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";	
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(35,3,30,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			break;
		}
		
		case 939:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(5,2,60,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setElement(5);
				selected.setStun(10);
			}
			else
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(10);
			}
			break;
		}
		
		case 940:
		case 941:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			
			
			break;
		}
		
		// Toxic at combo 0, two random Earth moves at 1 and 2, then Restore at 3 resets. Restore
		// uses -400, the largest heal value among these moves.
		case 942:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(15,3,20,"Toxic");
				selected.message1 = "Poison";
				selected.message2 = "Foes";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				combo ++;
			}
			else if(combo < 3)
			{
				if(num == 1)
				{
					selected = new Attack(52,2,50,"Earth");
					selected.message1 = "Stone";
					selected.message2 = "Foe";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(53,3,20,"Earth");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				combo ++;
			}
			else
			{
				selected = new Attack(2,7,-400,"Restore");
				selected.message1 = "Heal +";
				selected.message2 = "def/res";
				selected.defense = 0.1f;
				selected.resistance = 0.1f;
				selected.ressurect  = true;
				combo = 0;
			}
			
			break;
		}
		
		case 943:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";	
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
			}
			break;
		}
		
		case 944:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(35,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";	
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			break;
		}

		case 945:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(52,2,50,"Earth");
				selected.message1 = "Stone";
				selected.message2 = "Foe";
				selected.setElement(4);
			}
			else
			{
				selected = new Attack(15,3,20,"Toxic");
				selected.message1 = "Poison";
				selected.message2 = "Foes";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,10));
			}
			break;
		}
		
		case 946:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";	
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
			}
			break;
		}
		
		case 947:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(35,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";	
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			break;
		}
		
		case 948:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(5,2,50,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foe";	
				selected.setElement(5);
				selected.setStun(10);
			}
			else
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(5);
			}
			break;
		}
		
		// Big Chomp, two rolls, then Enrage resets. Enrage has 0 as its third argument, not a
		// negative value.
		case 949:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(47,2,80,"Big Chomp");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";	
				combo = 1;
			}
			else if(combo < 3)
			{
				if(num == 1)
				{
					selected = new Attack(10,3,20,"Aqua Blast");
					selected.message1 = "Blast";
					selected.message2 = "Foes";	
					selected.setElement(3);
					selected.speed = -0.10f;
				}
				else
				{
					selected = new Attack(39,3,20,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				combo ++;
			}
			else
			{
				selected = new Attack(2,7,0,"Enrage");
				selected.message1 = "Up pow";
				selected.message2 = "20%";
				selected.power = 0.20f;
				combo = 0;
			}
			break;
		}
		
		case 950:
		{
			int num = Character.randInt(0, 2);

			if(num == 0)
			{
				selected = new Attack(47,2,50,"Chomp");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";	
				selected.power = 0.10f;
			}
			else if(num == 1)
			{
				selected = new Attack(10,2,50,"Aqua Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.speed = -0.10f;
			}
			else
			{
				selected = new Attack(39,3,20,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			break;
		}
		
		case 951:
		{
			int num = Character.randInt(0, 2);

			if(num == 0)
			{
				selected = new Attack(47,2,50,"Chomp");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";	
				selected.power = 0.10f;
			}
			else if(num == 1)
			{
				selected = new Attack(10,2,50,"Aqua Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.speed = -0.10f;
			}
			else
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "Swipe";
				selected.message2 = "Foes";
			}
			break;
		}
		
		case 953:
		{
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect +";
				selected.message2 = "def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo = 1;
			}
			else
			{
				selected = new Attack(39,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
				
				combo ++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			
			break;
		}
		
		// Alternates Heal and one random elemental attack. Both branches leave combo so the next
		// call takes the other.
		case 954:
		{
			if(combo == 0)
			{
				selected = new Attack(2,7,-40,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo  = 1;
			}
			else
			{
				int num = Character.randInt(0, 2);
				
				if(num == 0)
				{
					selected = new Attack(3,2,30,"Fire");
					selected.message1 = "Burn Foe";
					selected.message2 = "4 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
				}
				else if(num == 1)
				{
					selected = new Attack(4,2,30,"Ice");
					selected.message1 = "Freeze";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.piercing = 0.10f;
				}
				else
				{
					selected = new Attack(5,3,20,"Thunder");
					selected.message1 = "Shock";
					selected.message2 = "Foes";
					selected.setElement(5);
					selected.setStun(10);
					
				}
				combo = 0;
			}
			
			break;
		}
		
		// While cooldown is 0 this always returns Stun; otherwise it rolls between Stab and Bomb.
		case 955:
		{
			if(cooldown == 0)
			{
				selected = new Attack(43,2,40,"Stun");
				selected.message1 = "Stun";
				selected.message2 = "Foe";
				selected.setStun(100);
			}
			else
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(1,2,40,"Stab");
					selected.message1 = "Stab";
					selected.message2 = "Foe";
				}
				else
				{
					selected = new Attack(42,2,30,"Bomb");
					selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
					selected.setElement(2);
					selected.message1 = "Burn";
					selected.message2 = "Foe";
					
				}
			}
			break;
		}
		
		case 956:
		{
			if(combo == 0)
			{
				selected = new Attack(43,2,60,"Metal Fist");
				selected.message1 = "Up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				combo = 1;
			}
			else
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(11,2,40,"Stone");
					selected.message1 = "Stone";
					selected.message2 = "Foe";
					selected.setElement(4);
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		// Sequence Haunt (0), Toxic or Bomb (1), Hide (2), Stab (3), back to 0. The roll only
		// matters at step 1.
		case 957:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 3)
			{
				selected = new Attack(40,2,80,"Stab");
				selected.message1 = "Stab";
				selected.message2 = "Foe";
				combo = 0;
			}
			else if(combo == 2)
			{
				selected = new Attack(2,1,-40,"Hide",false);
				selected.message1 = "Hide +";
				selected.message2 = "up pow 5%";
				selected.power = 0.05f;
				combo ++;
			}
			else
			{
				if(combo == 1)
				{
					if(num == 0)
					{
						selected = new Attack(15,3,20,"Toxic");
						selected.message1 = "Poison";
						selected.message2 = "Foes";
						selected.setElement(4);
						selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
					}
					else
					{
						selected = new Attack(42,3,20,"Bomb");
						selected.message1 = "Burn";
						selected.message2 = "Foes";
						selected.setElement(2);
						selected.setAot(new AttackOverTime(10,"Bomb",2,4,100));
					}
					combo ++;
				}
				else
				{
					selected = new Attack(37,3,20,"Haunt");
					selected.message1 = "Haunt Foes";
					selected.message2 = "99 turns";
					selected.setElement(1);
					selected.setAot(new AttackOverTime(20,"Haunt",1,99,100));
					selected.textId = 5;
					combo ++;
				}
			}
			break;
		}
		
		// Two ids share this branch. The hidden flag switches between the roll (Cut, Bomb or Hide)
		// and a single Stab.
		case 958: case 993:
		{
			if(hidden == 0)
			{
				int num = Character.randInt(0, 2);
				
				if(num == 1)
				{
					selected = new Attack(39,2,40,"Cut");
					selected.message1 = "Attack";
					selected.message2 = "Foe";
				}
				else if(num == 2)
				{
					selected = new Attack(42,3,20,"Bomb");
					selected.message1 = "Burn Foes";
					selected.message2 = "4 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Bomb",2,2,10));
				}
				else
				{
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
					selected.message2 = "Away";
				}
			}
			else
			{
				selected = new Attack(40,2,60,"Stab");
				selected.message1 = "Stab";
				selected.message2 = "Foe";
			}
			
			break;
		}
		
		case 959:
		{
			if(hidden == 0)
			{
				int num = Character.randInt(0, 2);
				
				if(num == 1)
				{
					selected = new Attack(20,2,30,"Sting",false);
					selected.message1 = "Poison";
					selected.message2 = "Foes";
					selected.setElement(4);
					selected.setAot(new AttackOverTime(10,"Poison",4,4,100));
				}
				else if(num == 2)
				{
					selected = new Attack(57,3,20,"Volley",false);
					selected.message1 = "Shoot";
					selected.message2 = "Foes";
					
				}
				else
				{
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
				}
			}
			else
			{
				selected = new Attack(29,2,80,"Snipe",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foe";
			}
			
			break;
		}
		
		case 960:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 3)
			{
				selected = new Attack(12,1,0,"Reverse",false);
				selected.message1 = "Reverse";
				selected.message2 = "attacks";
				selected.reverse = 2;
				selected.counter = true;
				combo = 0;
				selected.textId = 4;
			}
			else
			{
				if(combo == 2)
				{
					selected = new Attack(25,3,20,"Fire");
					selected.message1 = "Burn";
					selected.message2 = "Foes";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
					combo ++;
				}
				else
				{
					if(combo == 1)
					{
						selected = new Attack(36,2,60,"Curse");
						selected.message1 = "Curse";
						selected.message2 = "Foe";
						selected.setElement(1);
						combo ++;
					}
					else
					{
						selected = new Attack(37,3,20,"Haunt");
						selected.message1 = "Haunt";
						selected.message2 = "Foes";
						selected.setElement(1);
						selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
						combo ++;
					}
				}
			}
			break;
		}
		
		case 961:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(15,2,30,"Poison");
				selected.message1 = "Poison";
				selected.message2 = "Foe";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(20,"Poison",4,4,100));
			}
			else
			{
				selected = new Attack(15,3,10,"Poison");
				selected.message1 = "Poison";
				selected.message2 = "Foes";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Poison",4,4,100));
			}
														
			break;
		}
		
		case 962:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(4,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing =0.1f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			
			break;
		}
		
		case 964:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(5,2,50,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setElement(5);
				selected.setStun(40);
			}
			else
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(10);
			}
			break;
		}
		
		case 965:
		{
			int num = Character.randInt(0, 2);
			
			if(num == 2)
			{
				selected = new Attack(15,3,10,"Plague");
				selected.message1 = "Poison";
				selected.message2 = "4 turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Plague",4,4,100));
			}
			else if(num == 1)
			{
				selected = new Attack(37,3,10,"Haunt");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 Turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
			}
			else
			{
				selected = new Attack(36,2,40,"Curse");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			break;
		}
		
		// Rolls at combo 0 and 1 while no retaliate is pending, then Counter at 2 and Retaliate at
		// 3, which resets. A pending world.retaliate in the roll phase gives Retaliate without
		// advancing combo.
		case 966:
		{
			int num = Character.randInt(0, 1);
			
			if(combo == 2)
			{
				selected = new Attack(8,1,0,"Counter");
				selected.message1 = "Counter";
				selected.message2 = "Attack";
				selected.power = 0.1f;
				selected.counter = true;
				selected.retaliate = 2;
				combo = 3;
				selected.textId = 3;
			}
			else if(combo == 3)
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
				combo = 0;
			}
			else if(world.retaliate == null)
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
			}
			else
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
			}
			break;
		}
		
		case 967:
		{
			int num = Character.randInt(0, 2);
			
			if(num == 2)
			{
				selected = new Attack(20,3,10,"Sting",false);
				selected.message1 = "Poison";
				selected.message2 = "4 Turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Sting",4,4,100));
			}
			else if(num == 1)
			{
				selected = new Attack(57,3,20,"Volley",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(29,2,60,"Snipe",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 968:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 969:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Chomp";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Bite",4,4,100));
			}
			else
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Mild";
				selected.message2 = "Chomp";
			}
			break;
		}
		
		case 970:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(7,2,40,"Curse");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			else
			{
				selected = new Attack(1,2,50,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 971:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(36,2,40,"Curse");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			else
			{
				selected = new Attack(37,2,20,"Haunt");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 Turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(20,"Haunt",1,4,100));
			}
			break;
		}
		
		case 972:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(1,2,50,"Smack");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(37,2,30,"Haunt");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 Turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
			}
			break;
		}
		
		case 973:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(15,2,40,"Sting");
				selected.message1 = "Poison";
				selected.message2 = "4 Turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Sting",4,4,100));
			}
			else
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 974:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(1,2,50,"Smack");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Chomp";
				selected.setElement(1);
			}
			break;
		}
		
		case 975:
		{
			if(cooldown == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 turn";
				selected.setStun(100);
			}
			else
			{
				selected = new Attack(1,2,40,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 976:
		{
			selected = new Attack(2,7,-30,"Heal");
			selected.message1 = "Heal";
			selected.message2 = "Allies";
			break;
		}
		
		case 977:
		{
			selected = new Attack(39,3,20,"Cleave");
			selected.message1 = "Slash";
			selected.message2 = "Foes";
			break;
		}
		
		case 978:
		{
			selected = new Attack(39,2,50,"Slash");
			selected.message1 = "Slash";
			selected.message2 = "Foe";
			break;
		}
		
		case 980:
		{
			if(cooldown == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 Turns";
				selected.setStun(100);
			}
			else
			{
				selected = new Attack(1,2,40,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 981:
		{
			selected = new Attack(39,2,60,"Slash");
			selected.message1 = "Slash";
			selected.message2 = "Foe";
			break;
		}
		
		case 982:
		{
			selected = new Attack(39,3,20,"Cleave");
			selected.message1 = "Slash";
			selected.message2 = "Foes";
			break;
		}
		
		case 983:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(0,3,20,"Swipe");
				selected.message1 = "Swipe";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 984:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(5,2,40,"Bolt");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setStun(10);
			}
			else
			{
				selected = new Attack(0,2,40,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 985:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(0,3,20,"Swipe");
				selected.message1 = "Swipe";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		// Swipe, then a zero-damage targeting move that lowers resistance by 0.3, then a 999 Dark
		// Blast, then back to Swipe. Combo is set explicitly each step.
		case 986:
		{
			if(combo == 2)
			{
				selected = new Attack(7,2,999,"Dark Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(1);
				combo = 0;
			}
			else if(combo == 1)
			{
				combo = 2;
				selected = new Attack(9,2,0,"Dark Blast Target",false);
				selected.message1 = "Low Foe";
				selected.message2 = "Res";
				selected.resistance = -0.3f;
				selected.textId = 1;
			}
			else
			{
				selected = new Attack(0,3,40,"Swipe");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				combo = 1;
			}
			break;
		}
		
		case 987:
		{
			int num = Character.randInt(0, 3);
			
			if(num == 1)
			{
				selected = new Attack(40,2,80,"Stab");
				selected.message1 = "Stab";
				selected.message2 = "Foe";
			}
			else if(num == 2)
			{
				selected = new Attack(42,3,40,"Bomb");
				selected.message1 = "Burn Foes";
				selected.message2 = "4 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Bomb",2,4,100));
			}
			else if(num == 3)
			{
				selected = new Attack(15,3,20,"Toxic");
				selected.message1 = "Poison";
				selected.message2 = "4 turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(30,"Toxic",4,4,100));
			}
			else
			{
				selected = new Attack(37,3,60,"Shadow");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Shadow",1,4,100));
			}
			break;
		}
		
		// Two ids share this stateless Stone/Tackle pick.
		case 988:
		case 999:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(11,2,40,"Stone");
				selected.message1 = "Stone";
				selected.message2 = "Foe";
				selected.setElement(4);
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 990:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(5,2,40,"Zap");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setElement(5);
				selected.setStun(20);
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 991:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(3,2,30,"Burn");
				selected.message1 = "Burn Foes";
				selected.message2 = "4 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Burn",2,2,100));
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 992:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(4,2,50,"Snow");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 995:
		{
			if(hidden == 0)
			{
				if(Character.randInt(0, 1) == 1)
				{
					selected = new Attack(19,2,40,"Sting",false);
					selected.message1 = "Poison";
					selected.message2 = "Attack";
					selected.setElement(4);
					selected.setAot(new AttackOverTime(10,"Sting",4,2,10));
				}
				else
				{
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
					selected.message2 = "Away";
				}
			}
			else
			{
				selected = new Attack(29,2,60,"Snipe",false);
				selected.message1 = "Snipe";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 996:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			else
			{
				selected = new Attack(0,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 998:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(39,2,40,"Cut");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(42,3,20,"Bomb");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bomb",2,2,10));
			}
			break;
		}
		
		// Any id not listed gets a plain single-target Tackle, so selected is always assigned for
		// unknown ids.
		default:
		{
			selected = new Attack(1,2,40,"Tackle");
			selected.message1 = "Attack";
			selected.message2 = "Foe";
			
			break;
		}
	
	}
	}
}
