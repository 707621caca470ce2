package kr.e777.daeriya.jang1061;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kr.e777.daeriya.jang1061.ui.BaseActivity;
import kr.e777.daeriya.jang1061.vo.InitVO;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The app's server as MockWebServer on 127.0.0.1:80, answering by Api-Type; helpers the tests share. */
public abstract class MockServer {

    public static final String INIT = "{'token':'t1','notice':'공지','kakaotalk_message':'추천','banner_url':'http://banner.example/','version':1,'direct_list':["
            + "{'id':'11','service_type':'1','name':'서울','phone':'0211'},{'id':'12','service_type':'1','name':'부산','phone':'0512'},"
            + "{'service_type':'2','phone':'1588'},{'service_type':'3','phone':'1577'},{'service_type':'4','lat_lon':'http://profit.example/'},"
            + "{'service_type':'5','phone':'1666'},{'service_type':'5','phone':'1667'},{'service_type':'101','phone':'1544'},"
            + "{'service_type':'102','lat_lon':'http://install.example/'},{'service_type':'106','phone':'0','lat_lon':'http://kakao.example/'},"
            + "{'service_type':'107','lat_lon':'http://talk.example/'},{'service_type':'108','phone':'1599','lat_lon':'http://flower.example/'},"
            + "{'service_type':'109','phone':'1600'},{'service_type':'110','phone':'1700'}],"
            + "'banner_list':[{'img':''},{'img':''}],'cate_sub':[{'id':'7','name':'식당'},{'id':'8','name':'카페'}]}";

    public final MockWebServer server = new MockWebServer();

    public final HashMap<String, MockResponse> answers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = answers.get(request.getHeader("Api-Type"));
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 80);
        BaseActivity.initVO = new Gson().fromJson(INIT, InitVO.class);
        BaseActivity.directArrayList = BaseActivity.initVO.direct_list;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    public void answer(String type, int code, String json) {
        answers.put(type, new MockResponse().setResponseCode(code).setBody(json.replace('\'', '"')));
    }

    /** The json form field of the next request of this Api-Type. */
    public String sent(String type) throws Exception {
        for (RecordedRequest request; (request = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (type.equals(request.getHeader("Api-Type"))) {
                return URLDecoder.decode(request.getBody().readUtf8().substring("json=".length()), "UTF-8");
            }
        }
        throw new AssertionError("no " + type + " request");
    }

    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Geocoder answering one Korean address for any point. */
    @Implements(Geocoder.class)
    public static class KoreanGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.KOREA);
            address.setAddressLine(0, "대한민국 서울특별시 중구 세종대로 110");
            return Collections.singletonList(address);
        }
    }
}
