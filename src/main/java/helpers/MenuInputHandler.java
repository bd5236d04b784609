/*
 * Turns taps on the menu into changes on a shared MenuWorld, whose screen field picks which hit
 * boxes apply: 3 shows start and music buttons, 4 lists save slots with copy and delete prompts, 0
 * has one button leading to 1, 1 picks class, name and headband, and 2 picks sex, style and hair.
 * Touch coordinates are scaled into the game's maxWidth by maxHeight space and tested against
 * boxes offset from a centred 224 by 128 panel. Sounds play only while Pixelot.save reports music
 * on, and most choices end with updateCharacter to rebuild the preview. Keys, drags and scrolling
 * are ignored, and every handler returns false.
 */
package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import game.Pixelot;

import world.MenuWorld;

	public class MenuInputHandler implements InputProcessor {
	
	private MenuWorld myWorld;
	
	public MenuInputHandler(MenuWorld world) {
		myWorld = world;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Window size in the same pixel space that the touch x and y are reported in.
		float scaleX = (float) Gdx.graphics.getWidth();
		float scaleY = (float) Gdx.graphics.getHeight();

		// The tap is scaled to game units; e.g. with a 1080-pixel-wide window and maxWidth 270,
		// x=540 gives gameX=135. Y stays top-down, as touch input reports it, so every box below
		// is measured from the top.
		float gameX = ((float) x) / scaleX * (float) myWorld.game.maxWidth;
		float gameY = ((float) y) / scaleY * (float) myWorld.game.maxHeight;

		// Top-left corner of the centred 224 by 128 panel; e.g. maxWidth 270 gives originX 23.
		float originX = (myWorld.game.maxWidth - 224) / 2f;
		float originY = (myWorld.game.maxHeight - 128) / 2f;

		// Title screen: a start button in the middle of the panel and a music toggle in the
		// bottom-right 24 by 24 corner of the game area.
		if (myWorld.screen == 3) {
			// the title screen buttons are placed relative to the bottom edge
			if (gameX >= 82 + originX && gameX <= 142 + originX
					&& gameY >= 80 + (myWorld.game.maxHeight - 128) && gameY <= 100 + (myWorld.game.maxHeight - 128)) {
				if (Pixelot.save.isMusic()) {
					myWorld.game.select.play(0.5F);
				}

				// Before the slot list is shown, each save's main field is pointed at the
				// character flagged isMain and setJob is called on it; if both party and army hold
				// one, the army one wins because it is scanned last.
				myWorld.screen = 4;

				for (SaveFile file : myWorld.game.save.master.files) {
					for (objects.Character character : file.getParty()) {
						if (character.isMain) {
							file.main = character;

							file.main.setJob();
						}
					}
					for (objects.Character character : file.getArmy()) {
						if (character.isMain) {
							file.main = character;

							file.main.setJob();
						}
					}
				}
			} else if (gameX >= myWorld.game.maxWidth - 24 && gameX <= myWorld.game.maxWidth
					&& gameY >= myWorld.game.maxHeight - 24 && gameY <= myWorld.game.maxHeight) {
				myWorld.game.save.setMusic(!Pixelot.save.isMusic());

				myWorld.game.save.updateSettings();

				if (Pixelot.save.isMusic()) {
					myWorld.game.playMusic(0);
				} else {
					// title may not exist yet, so pausing is skipped in that case.
					if (myWorld.game.title != null) {
						myWorld.game.title.pause();
					}
				}
			}
		} else if (myWorld.screen == 4) {
			// With no copy or delete confirmation pending, the panel's right column (x offsets
			// 140..200) holds four 18-high buttons at y offsets 33, 55, 77 and 99: new save, copy
			// mode, delete mode and back to the title. These are separate checks, so after any of
			// them the slot rows are still tested in the same tap.
			if (myWorld.deleteUnit == -1 && myWorld.copyUnit == -1) {
				float x1 = originX + 140;
				float x2 = originX + 200;

				if (gameX >= x1 && gameX <= x2) {
					float y1 = originY + 99;
					float y2 = originY + 117;

					if (gameY >= y1 && gameY <= y2) {
						myWorld.screen = 3;

						if (Pixelot.save.isMusic()) {
							myWorld.game.back.play(0.5F);
						}

						myWorld.copying = false;
						myWorld.deleting = false;
					}
				}

				if (gameX >= x1 && gameX <= x2) {
					float y1 = originY + 33;
					float y2 = originY + 51;

					if (gameY >= y1 && gameY <= y2) {
						// A new save needs a free slot, with at most three allowed; its index is
						// the current count, e.g. two saves give index 2.
						if (myWorld.game.save.master.files.size() < 3) {
							if (Pixelot.save.isMusic()) {
								myWorld.game.select.play(0.5F);
							}

							myWorld.game.save.index = myWorld.game.save.master.files.size();

							myWorld.screen = 1;
							myWorld.copying = false;
							myWorld.deleting = false;

							myWorld.updateCharacter();
						}
					}
				}

				if (gameX >= x1 && gameX <= x2) {
					float y1 = originY + 55;
					float y2 = originY + 73;

					if (gameY >= y1 && gameY <= y2) {
						// Copy mode can only be toggled while a slot is free to take the
						// duplicate; pressing again cancels it with the back sound.
						if (myWorld.game.save.master.files.size() < 3) {
							if (myWorld.copying) {
								if (Pixelot.save.isMusic()) {
									myWorld.game.back.play(0.5F);
								}
							} else {
								if (Pixelot.save.isMusic()) {
									myWorld.game.select.play(0.5F);
								}
							}

							myWorld.copying = !myWorld.copying;

							myWorld.deleting = false;
						}
					}
				}

				if (gameX >= x1 && gameX <= x2) {
					float y1 = originY + 77;
					float y2 = originY + 95;

					if (gameY >= y1 && gameY <= y2) {
						// Delete mode needs at least one save; each toggle clears the other mode,
						// so this screen never leaves both set.
						if (myWorld.game.save.master.files.size() > 0) {
							if (myWorld.deleting) {
								if (Pixelot.save.isMusic()) {
									myWorld.game.back.play(0.5F);
								}
							} else {
								if (Pixelot.save.isMusic()) {
									myWorld.game.select.play(0.5F);
								}
							}

							myWorld.deleting = !myWorld.deleting;

							myWorld.copying = false;
						}
					}
				}

				// j counts the slot index beside the for-each. Row j spans y from
				// (j+2)*(maxHeight-128)/6 + 32 + 30j to that value plus 26; e.g. maxHeight 152
				// gives a step of 4, so row 0 covers 40..66 and row 1 covers 74..100.
				int j = 0;

				for (SaveFile file : myWorld.game.save.master.files) {
					if (gameX >= originX + 21 && gameX <= originX + 135) {
						float y1 = ((j + 2) * ((myWorld.game.maxHeight - 128) / 6f)) + 32 + (j * 30);
						float y2 = ((j + 2) * ((myWorld.game.maxHeight - 128) / 6f)) + 58 + (j * 30);

						if (gameY >= y1 && gameY <= y2) {
							// In copy or delete mode a tap only records the row in copyUnit or
							// deleteUnit, which sends the next tap to the confirmation branches
							// below; otherwise the slot is loaded and the game screen opens at its
							// saved map.
							if (myWorld.copying) {
								if (Pixelot.save.isMusic()) {
									myWorld.game.select.play(0.5F);
								}

								myWorld.copyUnit = j;
							} else if (myWorld.deleting) {
								if (Pixelot.save.isMusic()) {
									myWorld.game.select.play(0.5F);
								}

								myWorld.deleteUnit = j;
							} else {
								if (Pixelot.save.isMusic()) {
									myWorld.game.validate.play(0.5F);
								}

								myWorld.game.save.loadFile(j, myWorld.game);

								myWorld.game.gameScreen(myWorld.game.save.getSaveFile().map);
							}
						}
					}

					j++;
				}
			} else if (myWorld.copyUnit != -1) {
				if (gameX >= originX + 128 && gameX <= originX + 188) {
					float y1 = originY + 72;
					float y2 = originY + 90;

					if (gameY >= y1 && gameY <= y2) {
						if (myWorld.game.save.master.files.size() > 0) {
							myWorld.game.save.master.files.add(myWorld.game.save.master.files.get(myWorld.copyUnit));

							myWorld.game.save.updateSettings();

							myWorld.game.save.load();

							myWorld.copyUnit = -1;
							myWorld.copying = false;

							return false;
						}
					}
				}

				if (gameX >= originX + 36 && gameX <= originX + 96) {
					float y1 = originY + 72;
					float y2 = originY + 90;

					if (gameY >= y1 && gameY <= y2) {
						if (myWorld.game.save.master.files.size() > 0) {
							myWorld.copyUnit = -1;
							myWorld.copying = false;
						}
					}
				}
			} else {
				// Only deleteUnit can be set here, so the same two buttons either remove that slot
				// or cancel.
				if (gameX >= originX + 128 && gameX <= originX + 188) {
					float y1 = originY + 72;
					float y2 = originY + 90;

					if (gameY >= y1 && gameY <= y2) {
						if (myWorld.game.save.master.files.size() > 0) {
							// remove(int) drops the entry at that index, and later slots shift
							// down by one.
							myWorld.game.save.master.files.remove(myWorld.deleteUnit);

							myWorld.game.save.updateSettings();

							myWorld.deleteUnit = -1;
							myWorld.deleting = false;

							return false;
						}
					}
				}

				if (gameX >= originX + 36 && gameX <= originX + 96) {
					float y1 = originY + 72;
					float y2 = originY + 90;

					if (gameY >= y1 && gameY <= y2) {
						if (myWorld.game.save.master.files.size() > 0) {
							myWorld.deleteUnit = -1;
							myWorld.deleting = false;
						}
					}
				}
			}
		} else if (myWorld.screen == 0) {
			float x1 = originX + 82;
			float x2 = originX + 142;

			if (gameX >= x1 && gameX <= x2) {
				float y1 = (myWorld.game.maxHeight - 128) + 68;
				float y2 = (myWorld.game.maxHeight - 128) + 88;

				if (gameY >= y1 && gameY <= y2) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					myWorld.screen = 1;
					myWorld.updateCharacter();
				}
			}
		} else if (myWorld.screen == 1) {
			// Taps are ignored while the name dialog is open; textDialog is set below when the
			// dialog is requested.
			if (!myWorld.textDialog) {
				// Offsets inside the panel, the same as gameX - originX and gameY - originY.
				float relativeX = gameX - (myWorld.game.maxWidth - 224) / 2f;
				float relativeY = gameY - (myWorld.game.maxHeight - 128) / 2f;

				if (relativeX >= 194 && relativeX <= 208 && relativeY >= 31 && relativeY <= 47) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					// classId wraps within 1..6 in both directions, e.g. 6 then right gives 1;
					// head goes back to 0 because the headband value depends on the class.
					myWorld.classId++;
					if (myWorld.classId > 6) {
						myWorld.classId = 1;
					}

					myWorld.head = 0;

					myWorld.updateCharacter();
				} else if (relativeX >= 140 && relativeX <= 154 && relativeY >= 31 && relativeY <= 47) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					myWorld.classId--;
					if (myWorld.classId < 1) {
						myWorld.classId = 6;
					}

					myWorld.head = 0;

					myWorld.updateCharacter();
				} else if (relativeX >= 151 && relativeX <= 199 && relativeY >= 17 && relativeY <= 35) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					myWorld.textDialog = true;

					// Text input is asynchronous in libGDX: the entered text reaches listener.text
					// later and is read only when the confirm button is tapped.
					Gdx.input.getTextInput(myWorld.listener, "Input Name", "", "7 chars or less");
				} else if (relativeX >= 156 && relativeX <= 186 && relativeY >= 98 && relativeY <= 109) {
					// A name still equal to the placeholder "Name" blocks moving on and sets
					// nameFlag instead.
					myWorld.name = myWorld.listener.text;

					if (!myWorld.name.equals("Name")) {
						myWorld.updateCharacter();

						myWorld.screen = 2;

						if (Pixelot.save.isMusic()) {
							myWorld.game.validate.play(0.5F);
						}
					} else {
						myWorld.nameFlag = true;

						if (Pixelot.save.isMusic()) {
							myWorld.game.back.play(0.5F);
						}
					}
				} else if (relativeX >= 31 && relativeX <= 97 && relativeY >= 31 && relativeY <= 97) {
					setHeadBand();

					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}
				}
			}
		} else if (myWorld.screen == 2) {
			if (!myWorld.textDialog) {
				float relativeX = gameX - (myWorld.game.maxWidth - 224) / 2f;
				float relativeY = gameY - (myWorld.game.maxHeight - 128) / 2f;

				// Left arrows (x offsets 116..154) and right arrows (194..208) in the bands at 47,
				// 63 and 79 change sex, style and hair; sex has two values, so both arrows just
				// flip the male flag.
				if (relativeX >= 194 && relativeX <= 208 && relativeY >= 47 && relativeY <= 63) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					myWorld.male = !myWorld.male;

					myWorld.updateCharacter();
				} else if (relativeX >= 116 && relativeX <= 154 && relativeY >= 47 && relativeY <= 63) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					myWorld.male = !myWorld.male;

					myWorld.updateCharacter();
				} else if (relativeX >= 194 && relativeX <= 208 && relativeY >= 63 && relativeY <= 79) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					// style wraps within 0..2, e.g. 2 then right gives 0.
					myWorld.style++;
					if (myWorld.style > 2) {
						myWorld.style = 0;
					}

					myWorld.updateCharacter();
				} else if (relativeX >= 116 && relativeX <= 154 && relativeY >= 63 && relativeY <= 79) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					myWorld.style--;
					if (myWorld.style < 0) {
						myWorld.style = 2;
					}

					myWorld.updateCharacter();
				} else if (relativeX >= 194 && relativeX <= 208 && relativeY >= 79 && relativeY <= 95) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					// hair wraps within 1..9, unlike style, which starts at 0.
					myWorld.hair++;
					if (myWorld.hair > 9) {
						myWorld.hair = 1;
					}

					myWorld.updateCharacter();
				} else if (relativeX >= 116 && relativeX <= 154 && relativeY >= 79 && relativeY <= 95) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					myWorld.hair--;
					if (myWorld.hair < 1) {
						myWorld.hair = 9;
					}

					myWorld.updateCharacter();
				} else if (relativeX >= 31 && relativeX <= 97 && relativeY >= 31 && relativeY <= 97) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.select.play(0.5F);
					}

					setHeadBand();
				} else if (relativeX >= 106 && relativeX <= 136 && relativeY >= 98 && relativeY <= 109) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.back.play(0.5F);
					}

					// Back returns to screen 1, keeping the choices made so far.
					myWorld.screen = 1;
				} else if (relativeX >= 156 && relativeX <= 186 && relativeY >= 98 && relativeY <= 109) {
					if (Pixelot.save.isMusic()) {
						myWorld.game.validate.play(0.5F);
					}

					// Confirm: the preview is rebuilt, tutorial assets load, tutorial is set just
					// above zero, music track 4 starts and screen 5 is entered.
					myWorld.updateCharacter();

					AssetLoader.loadTutorial();

					myWorld.tutorial = 0.000001f;

					myWorld.game.playMusic(4);

					myWorld.screen = 5;
				}
			}
		}
		
		// Returning false leaves the tap unclaimed, so any later processor in a multiplexer also
		// sees it.
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	
	/**
	 * Toggles head between 0 and a class-specific headband: 2 for classes 1 and 6, 4 for 2, 3 for
	 * 3, 1 for 4, and 5 for 5. Any other classId leaves head unchanged, and updateCharacter runs
	 * in every case.
	 */
	public void setHeadBand() {
		switch (myWorld.classId) {
			case 1: {
				if (myWorld.head == 0) {
					myWorld.head = 2;
				} else {
					myWorld.head = 0;
				}

				break;
			}
			case 2: {
				if (myWorld.head == 0) {
					myWorld.head = 4;
				} else {
					myWorld.head = 0;
				}

				break;
			}
			case 3: {
				if (myWorld.head == 0) {
					myWorld.head = 3;
				} else {
					myWorld.head = 0;
				}

				break;
			}
			case 4: {
				if (myWorld.head == 0) {
					myWorld.head = 1;
				} else {
					myWorld.head = 0;
				}

				break;
			}
			case 5: {
				if (myWorld.head == 0) {
					myWorld.head = 5;
				} else {
					myWorld.head = 0;
				}

				break;
			}
			case 6: {
				if (myWorld.head == 0) {
					myWorld.head = 2;
				} else {
					myWorld.head = 0;
				}

				break;
			}
		}
		
		myWorld.updateCharacter();
	}
}
