/*
 * Records microphone audio in two flows and then shows a result picked at random, not derived from
 * the recording. A tap on qibr (type 1) or qibmg (type 2 or 3) stores the flow in type and shows a
 * video ad. When the ad closes, fragmentAdClose asks for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE
 * and calls trans, which starts recording when the recorder is idle and stops it when it is
 * running. Three seconds after a stop, type 1 picks an asset name into path and reveals qibmy for
 * playback through startPlay. Types 2 and 3 instead show a VoiceResult label in tvmgfy. The
 * recorder callbacks, trans and onClick all share type, path and isPlaying.
 */
package noval.reader.lfive.fragment;

import android.Manifest;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.minlukj.audiolib.MediaRecorderUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.utils.permission.MyPermissionsUtils;

import java.io.IOException;
import java.util.Random;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.util.Util;

public class CatFrament extends AdFragment {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvr)
    TextView tvr;
    @BindView(R.id.qibr)
    QMUIAlphaImageButton qibr;

    @BindView(R.id.tvmg)
    TextView tvmg;
    @BindView(R.id.qibmg)
    QMUIAlphaImageButton qibmg;

    @BindView(R.id.tvmgfy)
    TextView tvmgfy;
    @BindView(R.id.qibmy)
    QMUIAlphaImageButton qibmy;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private boolean isrly = false;
    /**
     * Set by the recorder's start and stop callbacks; trans asks the recorder's own isRecording
     * instead of reading this flag.
     */
    private boolean isRecording = false;

    /**
     * Chooses between Util.getData and Util.getgData for a type 1 result, and between type 2 and
     * type 3 when qibmg is tapped.
     */
    private boolean ismg = true;
    /**
     * Stays -1 until the first button tap, then 1 for the qibr flow or 2/3 for the qibmg flow. The
     * callbacks and trans switch on it, so with -1 none of their cases run and only the recorder
     * itself changes.
     */
    private int type = -1;
    /**
     * Asset name chosen by a type 1 result; startPlay turns it into voice/<path>.mp3.
     */
    private String path = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cat;
    }

    @Override
    protected void init() {
        topBar.setTitle("猫咪翻译");
        showFeedAd(flFeed);
    }

    /**
     * Builds the recorder and its callback only once and keeps them in mMediaRecorderUtils, so
     * every later trans call reuses the same instance.
     */
    private void initRecorder() {
        if (mMediaRecorderUtils == null) {
            mMediaRecorderUtils=new MediaRecorderUtils.Builder(getActivity())
                    //音频源为麦克风，这个是必须的
                    .setAudioSource(MediaRecorder.AudioSource.MIC)
                    //编码为AMR_WB格式
                    .setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB)
                    //输出格式为AMR_WB
                    .setOutputFormat(MediaRecorder.OutputFormat.AMR_WB)
                    //定时返回分贝和剩余录音时间
                    .setDecibelSpace(500)
                    .build();
            // The callback reads type when each event arrives, so it updates the button and hint
            // of whichever flow started the recording.
            mMediaRecorderUtils.setMediaRecorderCallBack(new MediaRecorderUtils.MediaRecorderCallBack() {
                @Override
                public void start() {
                    //开始录音
                    switch (type){
                        case 1:
                            qibr.setImageResource(R.mipmap.d_btn_finish);
                            tvr.setText("正在录音,点击完成");
                            break;
                        case 2:
                        case 3:
                            qibmg.setImageResource(R.mipmap.d_btn_finish);
                            tvmg.setText("正在录音,点击完成");
                            break;

                    }
                    isRecording = true;
                }

                @Override
                public void process(int time) {
                    //录音时间回调
                }

                @Override
                public void error(String msg) {
                    //错误回调
                }

                @Override
                public void stop() {
                    //录音结束
                    isRecording = false;
                    // Undoes what start changed for the same flow: the record icon comes back and
                    // the hint text is cleared.
                    switch (type){
                        case 1:
                            tvr.setText("");
                            qibr.setImageResource(R.mipmap.d_btn_record);
                            break;
                        case 2:
                        case 3:
                            tvmg.setText("");
                            qibmg.setImageResource(R.mipmap.d_btn_record);
                            break;
                    }
                }

                @Override
                public void decibel(int decibel) {
                    //录音时分贝回调
                }
            });
        }

    }

    @Override
    protected void fragmentAdClose() {
        // Posted to topBar's message queue so the permission request runs after the ad-close
        // callback has returned.
        topBar.post(() -> {
            MyPermissionsUtils.requestPermissionsTurn(mActivity,"用于录音并保存",new MyPermissionsUtils.HavePermissionListener(){

                @Override
                public void havePermission() {
                    //开始录音
                    trans();
                }

                // A refusal does nothing; type keeps its value, so the next ad close retries the
                // same flow.
                @Override
                public void noPermission() {

                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
    }


    /**
     * Toggles recording. While the recorder runs, a call stops it and schedules the result;
     * otherwise a call starts a new recording, and the start callback then switches the button to
     * its finish state.
     */
    final void trans() {
        // Clears the playback toggle so that the next qibmy tap is read as a play request.
        isPlaying = false;
        initRecorder();
        if (mMediaRecorderUtils.isRecording()) {
            //录音中点击则关闭
            mMediaRecorderUtils.stop();
            // The loading dialog covers the fixed 3000 ms delay below; the result is filled in and
            // the dialog hidden when it ends.
            showLoading("请稍后...");
            topBar.postDelayed(() -> {
                Random rand = new Random();
                // randomNum falls between 0 and VoiceResult.length - 1 for every type, but only
                // types 2 and 3 use it.
                int randomNum = rand.nextInt(VoiceResult.length);
                switch (type){
                    case 1:
                        qibmy.setVisibility(View.VISIBLE);
                        Random random = new Random();
                        if(ismg){
                            // nextInt(15) returns 0 to 14, so both Util lists must hold at least
                            // 15 entries for get to succeed.
                            path = Util.getData().get(random.nextInt(15));
                        }else {
                            path = Util.getgData().get(random.nextInt(15));
                        }
                        break;
                    case 2:
                    case 3:
                        tvmgfy.setVisibility(View.VISIBLE);
                        tvmgfy.setText(VoiceResult[randomNum]);
                        break;
                }
                hideLoading();
            }, 3000);

        } else {
            mMediaRecorderUtils.start();
        }
    }


    /**
     * After the base-class hook runs, trans continues only if XXPermissions reports both
     * RECORD_AUDIO and WRITE_EXTERNAL_STORAGE as granted.
     */
    @Override
    protected void turnSystemPermissionBack() {
        super.turnSystemPermissionBack();
        if (XXPermissions.isGranted(mActivity, Manifest.permission.RECORD_AUDIO) &&
                XXPermissions.isGranted(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            trans();
        }
    }


    private MediaRecorderUtils mMediaRecorderUtils;
    private MediaPlayer mediaPlayer;
    /**
     * Toggle state for qibmy: true while playback is wanted. onClick, the completion listener and
     * trans all clear it.
     */
    private boolean isPlaying;
    /**
     * Reuses one lazily created MediaPlayer. It stops any current playback, then resets the player
     * to the idle state that setDataSource requires. Finally it loads voice/<path>.mp3 from the
     * assets using the descriptor's offset and length, since an asset is a slice of the package
     * file.
     */
    private void startPlay(String path) {
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        if (mediaPlayer.isPlaying()) {
            //停止当前播放
            mediaPlayer.stop();
        }
        try {
            mediaPlayer.reset();
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd("voice/"+path+".mp3");
            //设置数据源
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The player keeps its own copy of the descriptor.
            fileDescriptor.close();
            // Preparation is asynchronous, so playback begins in onPrepared and not here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // On completion the play icon returns and isPlaying is cleared, so the next qibmy tap
            // starts playback again.
            mediaPlayer.setOnCompletionListener(mp -> {
                qibmy.setImageResource(R.mipmap.record_voice_play);
                isPlaying = false;
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
            // 监听缓冲更新事件
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
        } catch (IOException e) {
            // An IOException, such as an asset that cannot be opened, only prints the stack trace,
            // and nothing plays.
            e.printStackTrace();
        }
    }
    /**
     * Frees the recorder and the player; nulling mediaPlayer makes a later startPlay create a
     * fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mMediaRecorderUtils!= null){
            mMediaRecorderUtils.onDestroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Forty labels. A type 2 or 3 result shows the label at randomNum; for example, nextInt(40)
     * returning 7 shows 饿了.
     */
    private static String [] VoiceResult = new String[]{"小样","别歪头了","来吧","有同伴","玩一玩","生气","打呼噜","饿了","可爱","奔溃","出去玩","你懂的","咆哮","抢食物","吓唬对方","醉了","装可爱","找队友","找东西","长鸣","慵懒","异想天开","小心翼翼","小小世界","小怒一下","小可怜","无精打采","顽皮","绅士","上厕所","伤心","求搭讪","抗议","咕噜咕噜","换主人","不要靠近","本性","保卫地盘","好奇","撒娇"};

    /**
     * The record buttons only store the flow in type and show a video ad; recording itself starts
     * from fragmentAdClose once the ad closes.
     */
    @OnClick({R.id.qibmg, R.id.qibmy, R.id.qibr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qibmg:
                // ismg decides between type 2 and type 3; both take the same branches in the
                // callbacks and in trans.
                if(ismg){
                    type = 2;
                }else {
                    type = 3;
                }
                showVideoAd();
                break;
            case R.id.qibmy:
                // Flips isPlaying: true swaps in the pause icon and plays path, while false swaps
                // the play icon back and stops the player if one exists.
                isPlaying = !isPlaying;
                if (isPlaying) {
                    qibmy.setImageResource(R.mipmap.record_voice_pause);
                    startPlay(path);
                } else {
                    qibmy.setImageResource(R.mipmap.record_voice_play);
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                }
                break;
            case R.id.qibr:
                type = 1;
                showVideoAd();
                break;
        }
    }
}
