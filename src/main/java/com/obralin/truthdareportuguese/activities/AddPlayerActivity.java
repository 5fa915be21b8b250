package com.obralin.truthdareportuguese.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obralin.truthdareportuguese.R;
import com.obralin.truthdareportuguese.base.BaseActivity;
import com.obralin.truthdareportuguese.model.Player;
import com.google.android.material.snackbar.Snackbar;

import c1.ListAdapter;
import game.dares.Database;
import f1.ActivityNavigator;
import f1.InputUtils;
import f1.PrefUtils;

import java.util.List;

/**
 * Activity for showing, adding and removing players
 */
public class AddPlayerActivity extends BaseActivity {

    private static String TAG = AddPlayerActivity.class.getSimpleName();

    /**
     * Adapter backing the list of players
     */
    ListAdapter adapter;

    /**
     * ViewHolders which holds a particular item on the screen, implemented using the BaseViewHolder<T> class
     */
    public static class ViewHolder extends ListAdapter.BaseViewHolder<Player>
    {
        private TextView playerName;
        private ImageView removeBtn;

        public ViewHolder(View itemView)
        {
            super(itemView);
            playerName = itemView.findViewById(R.id.tv_question);
            removeBtn = itemView.findViewById(R.id.iv_remove);
        }

        /**
         * Initialise the view(s) contained in the ViewHolder
         * @param mContext Reference to the Context
         * @param player Reference to custom Player class that contains all the information about player saved
         */
        @Override
        public void setData(final Context mContext, final Player player)
        {
            playerName.setText(player.playerName);
            removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.playButtonSound(mContext);
                    // Removal is by player id, then the whole list is reloaded from the database
                    // so the row disappears.
                    Database.removePlayer(mContext, player.id);
                    getListUpdate(mContext, getAdapter());
                }
            });

        }



    }

    /**
     * Updates the ListView after list of Players have been changed
     * @param context Reference to the Context
     * @param adapter Reference to the ListAdapter used to populate the ListView
     */
    public static void getListUpdate(Context context, ListAdapter adapter) {
        // Reads all players from the database each time; callers rely on this to reflect adds and
        // removals.
        List<Player> players = Database.getPlayers(context);
        adapter.setItems(players); //Update the list adapter to account for changes
        adapter.notifyDataSetChanged();
    }


    /**
     * Add the player into the database before updating the list of players using the {@link AddPlayerActivity#getListUpdate(Context, ListAdapter) getListUpdate} function
     * <br>
     * Only if the number of players is lesser than the <code>maxPlayers</code>.
     * @param view Reference to the View element
     */
    public void addPlayer(View view) {
        EditText etPlayer = findViewById(R.id.et_player_name);
        // nonEmptyOrNull yields null for empty input; the trimmed name is what gets stored.
        String playerName = InputUtils.nonEmptyOrNull(etPlayer.getText().toString());
        ActivityNavigator.players = Database.getPlayers(getApplicationContext());

        // The limit is checked against a fresh read from the database, so a full list refuses the
        // name before it is validated or stored.
        if (ActivityNavigator.players.size() >= ActivityNavigator.maxPlayers) {
            Snackbar.make(view, getResources().getString(R.string.MORE_PLAYER_PREFIX)+ ActivityNavigator.maxPlayers + getResources().getString(R.string.MORE_PLAYER_SUFFIX), Snackbar.LENGTH_SHORT).show();
            return;
        }
        // On success the list is reloaded from the database rather than patched in place, so it
        // matches what was actually saved.
        if (playerName != null){
            Database.addPlayer(this, new Player(playerName.trim()));
            ActivityNavigator.playButtonSound(getApplicationContext());
            getListUpdate(getApplicationContext(), adapter);
            // The field is cleared only after a successful add, leaving rejected input visible for
            // correction.
            etPlayer.setText("");
        }else {
            Snackbar.make(view, getResources().getString(R.string.EMPTY_PLAYER), Snackbar.LENGTH_SHORT).show();
        }
        // The keyboard is hidden on every path, including the rejected ones.
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Attached to the back to main screen button
     */
    public void goBack(View view) {
        ActivityNavigator.navigateBack(this);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_player);

        // The shared player list is refreshed here so other screens see the stored players, not a
        // stale copy.
        ActivityNavigator.players = Database.getPlayers(getApplicationContext());
        ListView listView = findViewById(R.id.lv_players);
        adapter = new ListAdapter<>(getApplicationContext(), ViewHolder.class, R.layout.cell_player, ActivityNavigator.players);
        listView.setAdapter(adapter);
    }



    /**
     * Begin a new game after adding the players, will only work if the <code>minPlayers</code> condition is satisfied.
     * <br>
     * This also depends on whether the <code>isAutoNextEnabled()</code> returns <code>true</code> or <code>false</code>
     * @param view Reference to the View used to anchor the Snackbar
     */
    public void startPlaying(View view) {
        // Auto-next mode needs at least one player; the normal mode needs at least two, so count 1
        // is refused only there.
        int count = Database.getPlayers(getApplicationContext()).size();
        boolean isAutoNext = PrefUtils.isAutoNextEnabled(getApplicationContext());
        if (isAutoNext && count == 0){
            Snackbar.make(view, getResources().getString(R.string.ADD_ATLEAST_ONE_PLAYER), Snackbar.LENGTH_SHORT).show();
        }else if (!isAutoNext && count <= 1){
            Snackbar.make(view, getResources().getString(R.string.MIN_TWO_PLAYERS), Snackbar.LENGTH_SHORT).show();
        }else {
            ActivityNavigator.playButtonSound(getApplicationContext());
           Class gamePlayType;
            // The preference chooses the game screen: auto-next rotates turns itself, the other
            // uses GamePlayActivity.
            if (isAutoNext) {
                gamePlayType = AutoNextGameActivity.class;
            } else {
                gamePlayType = GamePlayActivity.class;
            }
            ActivityNavigator.openScreen(this, gamePlayType, true);
        }
    }




}
