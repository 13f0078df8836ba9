/*
 * Plays one video, given by the "video_url" extra, with ExoPlayer. The player is built in onCreate
 * and attached to the layout's player view. A progressive media source for the URL is built and
 * prepared in onStart, and the player is released in onDestroy. With no URL, a loading error
 * message is shown instead of playback.
 */
package io.zenderen.ygxnemoz.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import databinding.ActivitySimpleVideoPlayerBinding;

import io.zenderen.ygxnemoz.R;

import n7.e0_2;

import q5.f_2;

import util.AppUtils;

public class SimpleVideoPlayerActivity extends BaseActivity {
	
	public ActivitySimpleVideoPlayerBinding binding;
	
	public ExoPlayer player;
	public Uri videoUri;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_simplevideoplayer);
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Without extras videoUri stays null, and onStart shows the error message.
			videoUri = Uri.parse(bundle.getString("video_url"));
		}
		
		if (player == null) {
			player = new ExoPlayer
					.Builder(this)
					.build();
			binding.playerView.setPlayer(player);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			// Releasing frees the player's resources, and the player must not be used after this.
			player.release();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible again, so the media source is
		// rebuilt and the player prepared again each time.
		String userAgent = e0_2.H(this, "FANBOX");
		
		DefaultDataSourceFactory baseDataSourceFactory =
				new DefaultDataSourceFactory(this, userAgent);
		if (videoUri != null) {
			// Media Source Factory 생성
			
			f_2 extractorsFactory = new f_2();
			
			ProgressiveMediaSource mediaSource =
					new ProgressiveMediaSource.Factory(baseDataSourceFactory, extractorsFactory)
							.createMediaSource(MediaItem.fromUri(videoUri));
			
			player.setMediaSource(mediaSource);
			player.prepare(); // Prepare the player.
			// Playback begins as soon as preparation finishes.
			player.setPlayWhenReady(true);
		} else {
			AppUtils.showMessage(this, "Loading Error");
		}
	}
}
