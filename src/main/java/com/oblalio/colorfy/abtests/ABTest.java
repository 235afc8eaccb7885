/*
 * Base class for A/B tests. Subclasses supply init, an ID and the current group, and sortGroup
 * draws a random group from a percentage table, reports it to analytics and maps it to an enum
 * constant.
 */
package com.oblalio.colorfy.abtests;

import com.oblalio.colorfy.AppAnalytics;

import java.util.Random;

public abstract class ABTest {
	public abstract void init(ABTestData data, boolean newUser);
	public abstract Enum<?> getCurrentHypothesis();
	public abstract String getID();

	/**
	 * Walks the slots, subtracting each share. With {0, 50, 30, 20}, a draw of 60 skips slot 0,
	 * leaves 10 after slot 1 and picks slot 2. If the shares sum to less than 100 and the draw
	 * exceeds them, defaultGroup is used and nothing is reported.
	 */
	public <T extends Enum<T>> Enum<T> sortGroup(int defaultGroup, float[] groupPercentage, Class<T> enumClass, int version) {
		int hypothesisNumber = defaultGroup;

		// group percentages are expected to add up to 100
		float rand = new Random().nextFloat()*100;

		for(int n = 0; n < groupPercentage.length; n++) {
			float gp = groupPercentage[n];

			if(rand<gp) {
				AppAnalytics.getInstance().onABTest(getID(), n, version);
				hypothesisNumber = n;
				break;
			}

			rand-=gp;
		}

		for(Enum h : enumClass.getEnumConstants()) {
			if(h.ordinal()==hypothesisNumber) {
				return h;
			}
		}
		
		return null;
	}
}
