/*
 * Click handler that opens BikeTeamActivity and passes the activity's current club as the "club"
 * extra. For putExtra to accept it, the club must be Serializable or Parcelable.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

class ClubTeamClickListener implements View.OnClickListener {
    final ClubInfoActivity activity;
    ClubTeamClickListener(ClubInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, BikeTeamActivity.class);
        intent.putExtra("club", this.activity.club);
        this.activity.startActivity(intent);
    }
}
