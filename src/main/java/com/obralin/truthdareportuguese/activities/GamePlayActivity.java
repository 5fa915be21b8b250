package com.obralin.truthdareportuguese.activities;

import java.util.Random;

import f1.ActivityNavigator;

/**
 * Game play when auto-next is off: the same game as <code>AutoNextGameActivity</code>, but the
 * turn goes to a random other player instead of the next in order. Needs at least two players.
 */
public class GamePlayActivity extends AutoNextGameActivity {

    private final Random random = new Random();

    @Override
    protected int nextTurn(int turn) {
        // Picks one of the other players: a number among count - 1, stepped over the current turn.
        int next = 1 + random.nextInt(ActivityNavigator.players.size() - 1);
        // Turns are 1-based. With 4 players and turn 2, next is 1 to 3 and maps to 1, 3 or 4.
        return next >= turn ? next + 1 : next;
    }
}
