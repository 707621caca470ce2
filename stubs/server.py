#!/usr/bin/env python3
"""Stand-in for the app's server: POST app/api.php, form field json, headers Api-Type and Token; JSON
answers, HTTP 400 with a message when it refuses. Users live in memory."""
import copy, json, math, os, time, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'), encoding='utf-8'))
users = {}


def km(lat1, lon1, lat2, lon2):
    r = math.radians
    a = math.sin(r(lat2 - lat1) / 2) ** 2 + math.cos(r(lat1)) * math.cos(r(lat2)) * math.sin(r(lon2 - lon1) / 2) ** 2
    return 12742 * math.asin(math.sqrt(a))


def answer(kind, token, req):
    if kind == 'INIT':
        if token not in users:
            token = uuid.uuid4().hex
            users[token] = copy.deepcopy(DATA['new_user'])
        keys = ('notice', 'kakaotalk_message', 'banner_url', 'version', 'direct_list', 'banner_list', 'cate_sub')
        return dict({k: DATA[k] for k in keys}, token=token)
    if token not in users:
        raise ValueError('로그인 정보가 없습니다.')
    user = users[token]
    if kind == 'DEPOSIT_INFO':
        return {'total_deposit': str(user['total_deposit']), 'userLevel': user['userLevel']}
    if kind == 'EDIT_AREA':
        user['area'] = {'area_id': req['area_id'], 'area_phone': req['area_phone']}
        return user['area']
    if kind == 'MAIN_CALL_LIST':
        return {'list': [{'name': d.get('name'), 'phone': d.get('phone')} for d in DATA['direct_list'] if d['service_type'] == req['service_type']]}
    if kind == 'DEPOSIT_LIST':
        return {'list': user['deposits']}
    if kind == 'WITHDRAW':
        amount = int(req['amount'])
        if amount <= 0 or amount > user['total_deposit']:
            raise ValueError('출금 가능 금액을 확인해 주세요.')
        user['total_deposit'] -= amount
        user['deposits'].insert(0, {'TIME': time.strftime('%Y-%m-%d %H:%M'), 'amount': str(-amount), 'status': '출금 신청', 'recomm_phone': ''})
        return answer('DEPOSIT_INFO', token, req)
    if kind == 'STORE_LIST':
        lat, lon = float(req['lat']), float(req['lon'])
        stores = sorted((km(lat, lon, s['lat'], s['lon']), i) for i, s in enumerate(DATA['stores']) if s['cate_id'] == req['cate_id'])
        return {'list': [dict(DATA['stores'][i], distance='%.1fkm' % d) for d, i in stores]}
    raise ValueError('알 수 없는 요청입니다.')


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers.get('Content-Length', 0))).decode())
        kind, token, req = self.headers.get('Api-Type', ''), self.headers.get('Token', ''), form.get('json', ['{}'])[0]
        print(kind, token[:8], req, flush=True)
        try:
            code, body = 200, answer(kind, token, json.loads(req))
        except (ValueError, KeyError) as e:
            code, body = 400, {'message': str(e)}
        data = json.dumps(body, ensure_ascii=False).encode()
        self.send_response(code)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


HTTPServer(('127.0.0.1', 80), Handler).serve_forever()
