/*
 * Adapts visitor records into list rows, each showing a formatted time, a coloured status text and
 * a visitor photo. The photo is loaded by an AsyncTask that GETs the URL and reads the whole body
 * as Base64 text. It decodes that text, writes it to a jpg under /visitor on external storage, and
 * decodes the file into a Bitmap. The row's ImageView gets the result only if its tag still holds
 * the same URL. Tapping the photo opens PicWatcherActivity with the same jpg path, rebuilt from
 * the record's URL. picPathList is shared between the background tasks and the UI thread.
 */
package com.valrimex.city.adapter;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrimex.city.R;
import com.valrimex.city.activity.PicWatcherActivity;
import cn.lorleren.app.model.home.entity.ResponseVisitorList;
import com.valrimex.city.receiver.MyReceiver;
import com.valrimex.city.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class VisitorPhotoListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<ResponseVisitorList.ItemsBean> data;
    /**
     * Filled from doInBackground threads and read on the UI thread, hence the synchronized list;
     * entries follow download completion order, not row positions.
     */
    final List<String> picPathList = Collections.synchronizedList(new ArrayList<String>());

    public VisitorPhotoListAdapter(Context context, List<ResponseVisitorList.ItemsBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        picPathList.clear();
    }

    public void setData(List<ResponseVisitorList.ItemsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.e("position:getview", position + "..");
        ViewHolder holder;
        // Recycled rows reuse the ViewHolder stored in the view's tag instead of binding again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_visitor_photo_list, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ResponseVisitorList.ItemsBean itemsBean = data.get(position);
        final String timeLine = itemsBean.getTimeline();
        itemsBean.getType();
        String status = itemsBean.getStatus();
        String imgUrl = itemsBean.getUrl();

        String time = MyReceiver.timeStamp2Date(String.valueOf(timeLine), "yyyy-MM-dd HH:mm");
        holder.mTvVisitorTime.setText(time + "");

        // Only the value "1" gives the blue "password door opening" text; every other status gets
        // the red "not connected" text.
        if (status.equals("1")) {
            holder.mTvVisitorStatus.setText("密码开门");
            holder.mTvVisitorStatus.setTextColor(Color.parseColor("#FF2F77F1"));
        } else {
            holder.mTvVisitorStatus.setText("未接通");
            holder.mTvVisitorStatus.setTextColor(Color.parseColor("#EF4646"));
        }

        final File finalFileDir;
        File fileDir = null;
        // The tag is set to the current URL before any load starts, so a result for a previous row
        // that used this recycled view is ignored.
        holder.mIvVisitorHead.setTag(imgUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            // The file name is the MD5 of the URL, so the same URL always maps to the same
            // <dir>/visitor/<md5>.jpg.
            String path = encodeByMD5(imgUrl);
            Log.e("pathmd5", imgUrl + "\n" + path);
            fileDir = new File(Environment.getExternalStorageDirectory() + "/visitor");
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }

            // A download starts on every getView call for a row with a URL, and the jpg is written
            // again each time.
            imageLoadShow(holder.mIvVisitorHead, imgUrl, fileDir.getAbsolutePath(), path);
        }
        Log.e("picList:SIZE", "picSize:" + picPathList.size());
        // Stays null when the row has no URL, which the click handler uses to do nothing.
        finalFileDir = fileDir;
        holder.mIvVisitorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < picPathList.size(); i++) {
                    Log.e("for:i", picPathList.get(i) + picPathList.size() + "\n");
                }
                // no image URL, so there is no local picture to show
                if (finalFileDir == null) {
                    return;
                }
                // The path is rebuilt from the record at click time in the same way doInBackground
                // built it, so both name the same file.
                String imgPath = data.get(position).getUrl();
                String picPath = encodeByMD5(imgPath);
                picPath = finalFileDir.getAbsolutePath() + File.separator + picPath + ".jpg";
                String listedPath = position < picPathList.size() ? picPathList.get(position) : "";
                Log.e("head:click", position + "..." + listedPath + "...." + picPath);
                Intent intent = new Intent(context, PicWatcherActivity.class);
                intent.putExtra("picPath", picPath);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * 将base64编码字符串转换为图片
     *
     * @param imgStr 编码字符串
     */
    private Bitmap base64ToImg(String imgStr, String picPath) {
        if (imgStr == null) // 图像数据为空
            return null;
        BASE64Decoder decoder = new BASE64Decoder();
        try {
            // Base64解码
            byte[] b = decoder.decodeBuffer(imgStr);
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {// 调整异常数据
                    b[i] += 256;
                }
            }
            // 生成jpeg图片
            OutputStream os = new FileOutputStream(picPath);
            try {
                os.write(b);
                os.flush();
            } finally {
                os.close();
            }
            Log.e("bs64toimg", "bs64toimg。。。。" + picPath);
            Bitmap bmp = null;
            // decodeFile returns null when the bytes are not an image; then the path is not
            // recorded and the view receives a null bitmap.
            bmp = BitmapFactory.decodeFile(picPath);
            if (bmp != null) {//若不等于null,则表示图片已经生成。
                picPathList.add(picPath);
            }
            return bmp;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private String encodeByMD5(String url) {
        return Md5Utils.getMd5Value(url);

    }

    class ViewHolder {
        @BindView(R.id.iv_visitor_head)
        ImageView mIvVisitorHead;
        @BindView(R.id.tv_visitor_time)
        TextView mTvVisitorTime;
        @BindView(R.id.tv_visitor_status)
        TextView mTvVisitorStatus;
    }

    private void imageLoadShow(final ImageView iv, final String imgUrl, String fileDir, String path) {
        ImageAsyncTask imageAsyncTask = new ImageAsyncTask();
        // The listener is set after execute, but onPostExecute is posted to the main thread, which
        // is still running this method, so it cannot run before the setter.
        imageAsyncTask.execute(imgUrl, fileDir, path);

        imageAsyncTask.setiAsynctaskListener(new IAsynctaskListener() {
            @Override
            public void ipostExecute(Bitmap bmp) {
                // For example, if the view for row 0 is reused for row 10, its tag now holds row
                // 10's URL, so row 0's late result is dropped.
                if (imgUrl.equals(iv.getTag())) {
                    iv.setImageBitmap(bmp);
                }
            }
        });
    }


    /**
     * Parameters are, in order: image URL, target directory and file name without extension.
     */
    class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {
        IAsynctaskListener iAsynctaskListener;

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap downBmp = null;
            try {
                downBmp = getBitmapFromUrl(params[0], params[1], params[2]);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return downBmp;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The listener must be set before the task finishes; a failed download delivers null
            // here.
            iAsynctaskListener.ipostExecute(bitmap);
        }

        public void setiAsynctaskListener(IAsynctaskListener iAsynctaskListener) {
            this.iAsynctaskListener = iAsynctaskListener;
        }
    }

    interface IAsynctaskListener {
        void ipostExecute(Bitmap bitmap);
    }

    /**
     * 网络请求，根据url获取base64，再转换为图片
     */
    private Bitmap getBitmapFromUrl(String bmpUrl, String fileDir, String path) throws IOException {
        Bitmap bitmap = null;
        URL url = new URL(bmpUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setRequestMethod("GET");

            //设置超时时间
            conn.setConnectTimeout(8 * 1024);
            conn.setReadTimeout(8 * 1024);
            // Any status other than 200 returns null without reading the body.
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();

                String content = "";
                // The \A delimiter matches only the start of input, so next() returns the whole
                // body as one token; an empty body leaves content as "".
                Scanner scanner = new Scanner(is).useDelimiter("\\A");

                if (scanner.hasNext()) {
                    content = scanner.next();
                }
                scanner.close();
                String imgPath = fileDir + File.separator + path + ".jpg";
                bitmap = base64ToImg(content, imgPath);
            }
        } finally {
            // The connection is disconnected in finally, so it is released on exceptions too; the
            // input stream is closed through scanner.close.
            conn.disconnect();
        }

        return bitmap;


    }
}
