/*
 * Sends text fields and files to one URL as a multipart POST on a background thread, and reports
 * progress, the response body or failure to the caller's callback through an Android Handler. Each
 * upload call starts a thread that locks the instance, stores its data, creates the client if
 * needed, builds the request through iniHttpPost and executes it. After a response arrives,
 * closeConnect shuts the client down. Progress, failure and success travel as Handler messages 0,
 * 1 and 2.
 */
package com.jalritia.jy.utilsupload;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import io.bugtags.agent.instrumentation.HttpInstrumentation;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

/**
 * 多文件上传
 */
public class MultiUpload {
	/**
	 * 上传完成后操作接口
	 */
	public interface IuploadProgress{
		/**
		 * 上传进度
		 * @param progress,
		 */
		void uploadProgress(int progress);
		
		/**
		 * 上传成功执行方法
		 * @param result
		 */		
		void uploadSuccess(String result);
		/**
		 * http连接超时执行方法
		 */		
		void connectTimeOut();
	}
	
	//请求url
	private String url;
	/**
	 * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
	 * this object, and the callbacks run on that thread.
	 */
	private Handler handler;
	//文本参数
	private List<BasicNameValuePair> texts;
	//二进制文件参数
	private HashMap<File, String> files;
	/**
	 * Created lazily by iniClient and set to null by closeConnect, so a new client is built after
	 * each answered request.
	 */
	private DefaultHttpClient defaultHttpClient;
	/**
	 * 
	 * @param url
	 * @param iuploadProgress
	 */
	public MultiUpload(String url,final IuploadProgress iuploadProgress){
		this.url = url;
		// Message codes: 0 carries an Integer percentage, 1 has no payload, and 2 carries the
		// trimmed response string.
		handler=new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 0:
					iuploadProgress.uploadProgress((Integer) msg.obj);
					break;
				case 1:
					iuploadProgress.connectTimeOut();	
					break;
				case 2:
					iuploadProgress.uploadSuccess((String) msg.obj);
					break;
				}
			}
			
		};
		// A null or empty url throws after the Handler has already been created.
		if(TextUtils.isEmpty(url))
		{
			throw new IllegalArgumentException("请求的服务器地址为空");
		}
	}
	
	/**
	 * 上传图文
	 * @param texts
	 * @param files
	 */
	public void upload(final List<BasicNameValuePair> texts 
			,final HashMap<File, String> files)
	{
		// The worker thread sets these fields again while it holds the instance lock, so each call
		// builds its request from its own data.
		this.texts = texts;
		this.files = files;
		new Thread(){

			@Override
			public void run() {
				// Calls on one instance share the texts, files and client fields, so the lock runs
				// their requests one after another.
				synchronized (MultiUpload.this) {
				MultiUpload.this.texts = texts;
				MultiUpload.this.files = files;
				iniClient();				
				HttpPost httpPost = iniHttpPost();
				try {
					HttpResponse httpResponse;
					if(!(defaultHttpClient instanceof HttpClient)){
						httpResponse = defaultHttpClient.execute(httpPost);
					}else{
						httpResponse= HttpInstrumentation.execute(defaultHttpClient, httpPost);
					}
					// Any status other than 200 is reported through connectTimeOut.
					if(httpResponse.getStatusLine().getStatusCode()==HttpStatus.SC_OK)
					{
						// The body is read before closeConnect, because shutting the connection
						// manager down closes the response stream.
						String result=EntityUtils.toString(httpResponse.getEntity(),"utf-8").trim();
						closeConnect();
						Log.d("Hao", "上传成功==="+result);
						Message msg=handler.obtainMessage(2, result);
						handler.sendMessage(msg);
					}
					else
					{
						closeConnect();
						handler.sendEmptyMessage(1);
					}
				} catch (ClientProtocolException e) {
					// Protocol and I/O errors are reported as a timeout, and the client is kept
					// for reuse.
					handler.sendEmptyMessage(1);
				} catch (IOException e) {
					handler.sendEmptyMessage(1);
				}
				}
				
			}
			
		}.start();
	}
	
	/**
	 * 初始化请求实体
	 * @return
	 */
	protected HttpPost iniHttpPost()
	{
		HttpPost post = new HttpPost(url);
		MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create();
		//添加普通的文本内容
		if(texts!=null&&texts.size()>0)
		{
			for (BasicNameValuePair text : texts) {
				multipartEntityBuilder.addTextBody(text.getName(), text.getValue());
				Log.d("Hao", "普通文本="+text.getName());
				Log.d("Hao", "普通文本=="+text.getValue());
			}
		}
		//添加文件
		if(files!=null&&files.size()>0)
		{
			Set<Map.Entry<File, String>> entries = files.entrySet();
			for (Map.Entry<File, String> entry : entries) {
				// The map value is the part name and the key is the file, so each file is sent
				// once, but several files may share one part name.
				multipartEntityBuilder.addBinaryBody(entry.getValue(), entry.getKey());
				Log.d("Hao", "二进制=="+entry.getKey());
				Log.d("Hao", "二进制=="+entry.getValue());
			}
		}
		HttpEntity httpEntity = multipartEntityBuilder.build();
		// The size of the whole multipart body, text parts included, is used as the denominator
		// for progress.
		final long contentLength =httpEntity.getContentLength(); 
		//构建自定义的httpEntity
		ProgressOutHttpEntity progressOutHttpEntity = new ProgressOutHttpEntity(httpEntity, new ProgressOutHttpEntity.ProgressListener() {
			@Override
			public void transferred(long transferedBytes) {
				// Multiplying before dividing keeps integer division from rounding to zero. For
				// example, 51200 of 204800 bytes gives 5120000 / 204800 = 25.
				int currentProgress=(int) (transferedBytes * 100 / contentLength);
				Message msg=handler.obtainMessage(0,currentProgress);
				handler.sendMessage(msg);
			}
		});
		post.setEntity(progressOutHttpEntity);		
		return post;
	}
	
	
	
	
	/**
	 * 初始化
	 */
	private void iniClient()
	{
		// A client left over from a call that ended in an exception is reused here.
		if(defaultHttpClient==null){
			//设置超时
			defaultHttpClient = new DefaultHttpClient();
			defaultHttpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION
					, HttpVersion.HTTP_1_1);
			// This sets only the 5000 ms connection timeout; no read timeout is configured.
			defaultHttpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
		}
	}
   /**
    * 关闭连接
    */
	private void closeConnect()
	{
		if(defaultHttpClient!=null)
		{
			ClientConnectionManager connectionManager = defaultHttpClient.getConnectionManager();
			if(connectionManager!=null)
			{
				connectionManager.shutdown();
			}
			// Setting the field to null makes the next iniClient call build a fresh client.
			defaultHttpClient=null;
		}
	}
}
