#!/usr/bin/env python3
"""Stub server: stands in for the servers that the app talks to, on 127.0.0.1.

It serves the files under stubs/data/ by their path (GET /config/configuration-android.json
answers stubs/data/config/configuration-android.json); a JSON file's text may name
{{BASE}}, which becomes this server's own address, so that every other address in the served
configuration points back here. A POST to /log (the app's remote logging) is recorded: each
body is appended as one line to the file that STUB_LOG names (default target/remote-log.jsonl).

It is also the consent server that OTSDK talks to: the subject check (GET
/cookieconsentpub/v1/geo/countries/EU, the path of the SDK's fixed geolocation address, which the
start's host sends here) answers that the device is subject to consent, or, with STUB_CONSENT_SUBJECT=0,
that it is not (a device outside the EU); the preference-centre
settings and purposes (consent/preference-center.json) and the vendor list (consent/vendorlist.json)
are served files; GET /consent/auth hands out an access token for the data subject named in the
signed token it is given; PUT /consent/datasubject saves the purposes a data subject (its
"identifier" header) consented to, answering 202, and GET /consent/datasubject gives them back.
Choices are kept in memory, per data subject.

For the ads and measurement of playback: POST /brightline/manifest.json (the interactive-ad SDK
posts for its manifest) answers that served file; any other POST under /brightline/ (the SDK's
analytics) is recorded like /log, one line each, in the file that STUB_ADS_LOG names (default
target/ads-log.jsonl), with its path; so is each GET under /ads/track/ (the player's calls of an ad's
impression and completion addresses), with its query. The ad-stitching server's stream (ads/ssai/) and
the ad decision (ads/vast/, VAST, whose {{BASE}} is replaced like a JSON file's) are served files.

Two pages are made from the served data and the query they are asked with: the chapter page and the
player's schedule page (see the block above chapter_items). With STUB_PLAYOFFS set, the served
configuration's nhlConfig has isPlayoffs on, so the hockey overlay shows the post-season bracket.

It also stands in for the sign-in services (Adobe Pass under /adobe, Piano under /piano): see the
block above Handler. The regional-network lookup (/rsn/rsn-dma.json?lat=..&lng=..) answers the
networks of that place, and a channel's subscription offer page (/iap/<channel>.html) is made from
the served configuration's products: see regional_networks and offer_page.

It stands in for the Token Generation Service (POST /tgs, the configuration's adobePass.nbcTokenUrl
and piano.nbcToken.url), the DRM entitlement service (POST /drm/entitlement, drm.entitlementUrl) and
the DRM licence server (POST /drm/license/<company>/, under drm.licenseUrl): see tokens().

It is also the concurrency-licence server (/concurrency/license, the configuration's licenseEndpoint):
the JSON body names the user, the rule and the device. POST starts a licence for that device,
answering 423 when the user already holds STUB_STREAM_LIMIT (default 1) licences on other devices;
PUT is a heartbeat of a held licence (423 when it is not held); DELETE ends it. Each answer that
keeps a licence gives recommended_heartbeat_period_ms (STUB_HEARTBEAT_MS, default 30000); a licence
not beaten for two periods lapses. Licences are kept in memory, per user.

    python3 stubs/server/server.py [PORT]     (default 8080)
"""
import base64
import hashlib
import html
import http.server
import json
import math
import mimetypes
import os
import secrets
import struct
import subprocess
import sys
import time
import urllib.parse
import zlib

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'data')
CHOICES = {}
LICENCES = {}


def subject_of(jwt):
    payload = (jwt or '').split('.')[1:2] or ['']
    try:
        return json.loads(base64.urlsafe_b64decode(payload[0] + '=' * (-len(payload[0]) % 4))).get('identifier')
    except ValueError:
        return None


# The on-screen-id schedule server (GET /v2/onscreenid/schedule, the endpoint of the on-screen-id
# library's Config; the README's on-screen-id example). A first request's access_token is the JSON of
# source, user and frame size that the library encrypts (AES-CBC, base64, URL-encoded) with its Config's
# access key, ONSCREENID_ACCESS_KEY here, and IV; the answer opens a session (session_token) for that
# user, which a later request names instead. Each request's player_token (frame size, video delay, last
# security issue) is encrypted with the user's session key (from the user id and the date), and each
# answer is a schedule: an overlay image made from the request, the user id in white block letters on a
# transparent frame of the player token's size (PNG, base64), shown from two seconds from now for three,
# and the next call then. The answer is signed (SHA256withRSA, base64, in its "signature" header) with
# onscreenid-key.pem, whose public half is onscreenid-public.der. openssl decrypts and signs. A request
# that does not decrypt, or names no open session, answers 403 with the next call.
ONSCREENID_KEY = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'onscreenid-key.pem')
ONSCREENID_ACCESS_KEY = 'e15d6b060667d13b8c27540e68c8896f'
ONSCREENID_IV = 'c96581e665984492f1637e166cca213d'
ONSCREENID_SESSIONS = {}
# 3x5 letters: each octal digit is a row, its bits 4, 2 and 1 the left, middle and right pixels.
ONSCREENID_FONT = dict(zip('0123456789abcdefghijklmnopqrstuvwxyz-_.', (
    '75557 26227 71747 71317 55711 74717 74757 71122 75757 75717 25755 65656 34443 65556 74647 74644 34553 '
    '55755 72227 11152 55655 44447 57755 65555 25552 65644 25563 65655 34216 72222 55557 55552 55775 55255 '
    '55222 71247 00700 00007 00002').split()))


def onscreen_id_image(user, width, height):
    """A PNG of width x height, clear but for the user id in 48-column block letters, 11 to a line."""
    cell = max(width // 48, 1)
    lines = [user.lower()[i:i + 11] for i in range(0, len(user), 11)]
    top = (height // cell - 6 * len(lines) + 1) // 2
    marks = {}
    for n, line in enumerate(lines):
        left = (48 - 4 * len(line) + 1) // 2
        for i, letter in enumerate(line):
            for row, bits in enumerate(ONSCREENID_FONT.get(letter, '71302')):
                marks.setdefault(top + 6 * n + row, set()).update(left + 4 * i + c for c in range(3) if int(bits) & 4 >> c)
    raw = b''
    for y in range(0, height, cell):
        row = b''.join((b'\xff\xff\xff\xcc' if x in marks.get(y // cell, ()) else b'\0\0\0\0') * cell for x in range(48))
        raw += (b'\0' + (row + bytes(4 * width))[:4 * width]) * min(cell, height - y)
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')


def onscreen_id(handler):
    def decrypt(token, key):
        return json.loads(subprocess.run(['openssl', 'enc', '-d', '-aes-%d-cbc' % (len(key) * 4), '-K', key, '-iv', ONSCREENID_IV],
                                         input=base64.b64decode(urllib.parse.unquote(token or '')), capture_output=True, check=True).stdout)
    session = handler.headers.get('session_token')
    try:
        if session is None:
            session, user = secrets.token_hex(8), decrypt(handler.headers.get('access_token'), ONSCREENID_ACCESS_KEY)['user_id']
            ONSCREENID_SESSIONS[session] = user
        user = ONSCREENID_SESSIONS[session]
        session_key = hashlib.sha256((user + time.strftime('.%d/%m/%Y')).encode()).hexdigest()[:48]
        player = decrypt(handler.headers.get('player_token'), session_key)
        image = onscreen_id_image(user, int(player['frame_width']), int(player['frame_height']))
    except (KeyError, ValueError, subprocess.CalledProcessError):
        handler.send_json(403, {'error': 'no on-screen-id session for this request', 'next_call': int(time.time()) + 10})
        return
    start = time.time() + 2
    body = json.dumps({'session_token': session, 'image': base64.b64encode(image).decode(),
                       'date_start': int(start), 'date_start_ms': int(start * 1000) % 1000,
                       'date_end': int(start + 3), 'date_end_ms': int(start * 1000) % 1000, 'next_call': int(start + 3)}).encode()
    signature = subprocess.run(['openssl', 'dgst', '-sha256', '-sign', ONSCREENID_KEY], input=body, capture_output=True, check=True).stdout
    handler.send_body(200, 'application/json', body, signature=base64.b64encode(signature).decode())


# Pages made from the served data: the page's file under pages/ holds {{ITEMS}}, which becomes the
# items made from the request's query; a page whose data is not served answers 404. The chapter page
# (the brands' chapterMarkers webviewEndpoint) lists the chapters of the asset's served timeline
# (chapters/<pid>.json), each a button that posts its start to the app. The player's schedule page
# (the configuration's default videoOverlays entry) lists the served assets (feeds/assets/) of the
# channel that channelId names, each a button that hands the asset to the app to play.
ASSET_STATUS = {0: 'Upcoming', 1: 'Live', 2: 'Replay', 3: 'On demand', 4: 'Expired'}


def chapter_items(q):
    path = os.path.join('chapters', os.path.basename(q.get('pid', '')) + '.json')
    if not os.path.isfile(os.path.join(DATA, path)):
        return None
    chapters = data(path).get('chapters', [])
    return ['<button data-bridge="chapterMarkers" data-message=\'%s\'>%s</button>'
            % (json.dumps({'startTime': c.get('startTime')}), html.escape(c.get('title', ''))) for c in chapters]


def schedule_items(q):
    feeds = os.path.join('feeds', 'assets')
    items = []
    for name in sorted(os.listdir(os.path.join(DATA, feeds))):
        if not os.path.isfile(os.path.join(DATA, feeds, name)):
            continue
        asset = data(os.path.join(feeds, name))
        if asset.get('channel') == q.get('channelId'):
            message = json.dumps({'actionName': 'playAssetISP', 'json': {'item': asset}}).replace("'", '\\u0027')
            items.append('<p>%s</p>\n<button onclick="post(this)" data-bridge="LEAPWebBridgeAndroid" data-message=\'%s\'>%s</button>'
                         % (ASSET_STATUS.get(asset.get('status'), ''), message, html.escape(asset.get('title', ''))))
    return items


MADE_PAGES = {'/pages/chapters.html': chapter_items, '/pages/player-schedule.html': schedule_items}


def playoffs(body):
    """The served configuration with the hockey playoffs on (STUB_PLAYOFFS)."""
    config = json.loads(body)
    config['nhlConfig']['isPlayoffs'] = True
    return json.dumps(config, indent=2).encode()


# Sign-in stand-ins (plain: any user signs in). Adobe Pass clientless under /adobe: the MVPD's
# sign-in page (GET /adobe/api/v1/authenticate) is a form; submitting it (POST to the same address)
# signs the device in with its mso_id and sends it back to redirect_url, as is the temp pass (POST
# .../authenticate/freepreview); the authentication token and user metadata answer 404 until then;
# DELETE .../logout signs the device out; authorize refuses (403, with details) a resource that the
# MVPD's package lacks (adobe/packages.json, by MVPD id), and the short media token follows. The
# MVPD list is the served file adobe/api/v1/config/quatelin.
# Piano under /piano: the login page sends the user back to redirect_uri with the code whose token
# is the served file piano/authenticate/gold-code; the user and access answers and the channels'
# resource XML (piano/resource/) are served files; authorize answers that token for the channels
# that piano/access.json grants, and 403 otherwise.
# The signed-in devices are kept in the file that STUB_SIGNED_IN names, if any, as Adobe Pass keeps
# them from one start of the app to the next.
SIGNED_IN_FILE = os.environ.get('STUB_SIGNED_IN')
SIGNED_IN = json.load(open(SIGNED_IN_FILE)) if SIGNED_IN_FILE and os.path.isfile(SIGNED_IN_FILE) else {}


def data(path):
    """A served JSON file, read at each request, so that what the data says is what is answered."""
    with open(os.path.join(DATA, path)) as f:
        return json.load(f)


def keep_signed_in():
    if SIGNED_IN_FILE:
        with open(SIGNED_IN_FILE, 'w') as f:
            json.dump(SIGNED_IN, f)


def sign_in(handler, method):
    route, _, query = handler.path.partition('?')
    q = dict(urllib.parse.parse_qsl(query))
    device, mvpd = q.get('deviceId'), SIGNED_IN.get(q.get('deviceId'))
    if method == 'GET' and route == '/piano/login':
        handler.send_response(302)
        handler.send_header('Location', q.get('redirect_uri', '') + '?code=gold-code')
        handler.send_header('Content-Length', '0')
        handler.end_headers()
    elif method == 'GET' and route.startswith('/piano/authorize/'):
        granted = [a['resource']['rid'] for a in data('piano/access.json')['accesses'] if a.get('granted')]
        if handler.headers.get('Authorization') != 'Bearer gold-access-token' or route.rsplit('/', 1)[1] not in granted:
            handler.send_json(403, {'code': '403', 'message': 'No access to this channel'})
        else:
            handler.send_json(200, {'authorization_token': 'piano-token-' + route.rsplit('/', 1)[1]})
    elif not route.startswith('/adobe/api/v1/') or route.startswith('/adobe/api/v1/config/'):
        return False
    elif method == 'GET' and route == '/adobe/api/v1/authenticate':
        name = next((m['displayName'] for m in data('adobe/api/v1/config/quatelin')['mvpds'] if m['id'] == q.get('mso_id')), q.get('mso_id'))
        handler.send_page('<!DOCTYPE html>\n<html><head><meta charset="utf-8"><title>%s</title></head><body>\n'
                          '<h1>%s</h1>\n<form method="post"><button type="submit">Sign in</button></form>\n</body></html>\n'
                          % (html.escape(name), html.escape(name)))
    elif method == 'POST' and route == '/adobe/api/v1/authenticate':
        SIGNED_IN[device] = q.get('mso_id')
        keep_signed_in()
        handler.send_response(302)
        handler.send_header('Location', q.get('redirect_url', ''))
        handler.send_header('Content-Length', '0')
        handler.end_headers()
    elif method == 'POST' and route == '/adobe/api/v1/authenticate/freepreview':
        SIGNED_IN[device] = q.get('mso_id')
        keep_signed_in()
        handler.send_json(201, {})
    elif method == 'DELETE' and route == '/adobe/api/v1/logout':
        SIGNED_IN.pop(device, None)
        keep_signed_in()
        handler.send_json(200, {})
    elif not mvpd:
        handler.send_json(404, {'status': 404, 'message': 'not signed in'})
    elif route == '/adobe/api/v1/tokens/authn':
        handler.send_json(200, {'requestor': q.get('requestor'), 'mvpd': mvpd, 'userId': 'user-' + device, 'expires': '4102444800000'})
    elif route == '/adobe/api/v1/tokens/usermetadata':
        handler.send_json(200, {'updated': '0', 'data': {'userID': 'user-' + device, 'upstreamUserID': 'upstream-' + device, 'mvpd': mvpd, 'zip': '10001', 'hba_status': 'false'}})
    elif q.get('resource') not in data('adobe/packages.json').get(mvpd, []):
        handler.send_json(403, {'status': 403, 'message': 'User not authorized', 'details': 'Your TV provider package does not include ' + str(q.get('resource')) + '.'})
    elif route == '/adobe/api/v1/authorize':
        handler.send_json(200, {'resource': q.get('resource'), 'requestor': q.get('requestor'), 'mvpd': mvpd, 'expires': '4102444800000'})
    elif route == '/adobe/api/v1/tokens/media':
        handler.send_json(200, {'resource': q.get('resource'), 'requestor': q.get('requestor'), 'mvpd': mvpd, 'expires': '4102444800000', 'serializedToken': 'media-token-' + mvpd})
    else:
        return False
    return True


def tokens(handler, body):
    """The token services that follow a sign-in. The Token Generation Service answers, for each CDN
    of the request, its stream's URL tokenized with the request's authorization token (403 without
    one); the entitlement service answers the DRM token of the asset for an auth info that carries a
    token (403 without one); the licence server refuses every licence (403) and makes no key."""
    route = handler.path.split('?')[0]
    if route not in ('/tgs', '/drm/entitlement') and not route.startswith('/drm/license/'):
        return False
    request = json.loads(body or b'{}') if route in ('/tgs', '/drm/entitlement') else {}
    token = (request.get('authInfo') or {}).get('token')
    if route.startswith('/drm/license/'):
        sys.stderr.write('stub server: licence refused for company %s, X-ISP-TOKEN %s\n'
                         % (route.split('/')[3], handler.headers.get('X-ISP-TOKEN')))
        handler.send_json(403, {'error': 'no licence'})
    elif not token:
        handler.send_json(403, {'error': 'no authorization token'})
    elif route == '/tgs':
        handler.send_json(200, {cdn['name']: [{'tokenizedUrl': cdn['url'] + ('&' if '?' in cdn['url'] else '?') + 'hdnts='
                                               + urllib.parse.quote(token), 'token': token}] for cdn in request.get('cdns', [])})
    else:
        handler.send_json(200, {'drmToken': 'drm-%s-%s' % (request['drmInfo']['assetId'], token)})
    return True


def regional_networks(query):
    """The regional networks whose area (a centre and a radius in km) holds the place that lat and
    lng give; without a place, all of them."""
    q = dict(urllib.parse.parse_qsl(query))
    networks = data('rsn/rsn-dma.json')
    if 'lat' not in q or 'lng' not in q:
        return networks
    lat, lng = math.radians(float(q['lat'])), math.radians(float(q['lng']))

    def distance_km(area):
        a_lat, a_lng = math.radians(area['lat']), math.radians(area['lng'])
        h = math.sin((a_lat - lat) / 2) ** 2 + math.cos(lat) * math.cos(a_lat) * math.sin((a_lng - lng) / 2) ** 2
        return 2 * 6371 * math.asin(math.sqrt(h))
    return [n for n in networks if distance_km(n['area']) <= n['area']['radiusKm']]


def offer_page(channel):
    """The subscription offer of a channel, made from the served configuration's products for it:
    a button per product (its title, and its SKU in the message that the app reads), then the
    sign-up and the sign-in; None for a channel without a subscription."""
    iap = data('config/configuration-android.json').get('inAppPurchases', {})
    subscription = next((s for s in iap.get('subscriptions', []) if s.get('channel') == channel), None)
    if not subscription or not subscription.get('products'):
        return None

    def button(label, sku, action):
        message = json.dumps({'actionName': 'iapSelected', 'json': {'selectedSku': sku, 'action': action}})
        return "<button data-bridge=\"PianoAndroid\" data-message='%s'>%s</button>\n" % (message, html.escape(label))
    products = subscription['products']
    name = html.escape(products[0].get('shortName', channel))
    return ('<!DOCTYPE html>\n<html>\n<head><meta charset="utf-8"><title>%s</title></head>\n<body>\n<h1>%s</h1>\n' % (name, name)
            + ''.join(button(p.get('title', p['sku']), p['sku'], 'authenticated') for p in products)
            + button('Create an account', products[0]['sku'], 'signup') + button('Sign in', products[0]['sku'], 'signin')
            + '</body>\n</html>\n')


class Handler(http.server.BaseHTTPRequestHandler):
    def send_json(self, status, value):
        # Compact, as the services write it (the consent SDK reads '{"displayPopup":false}' as such).
        self.send_body(status, 'application/json', json.dumps(value, separators=(',', ':')).encode())

    def send_page(self, page):
        self.send_body(200, 'text/html; charset=utf-8', page.encode())

    def send_body(self, status, kind, body, **headers):
        self.send_response(status)
        self.send_header('Content-Type', kind)
        for name, value in headers.items():
            self.send_header(name, value)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def record_ad(self, route, body):
        path = os.environ.get('STUB_ADS_LOG', os.path.join('target', 'ads-log.jsonl'))
        os.makedirs(os.path.dirname(path) or '.', exist_ok=True)
        with open(path, 'a') as f:
            f.write(json.dumps({'path': route, 'body': body}) + '\n')
        self.send_json(200, {})

    def do_GET(self):
        route = self.path.split('?')[0]
        if sign_in(self, 'GET'):
            return
        if route == '/cookieconsentpub/v1/geo/countries/EU':
            self.send_json(200, {'displayPopup': os.environ.get('STUB_CONSENT_SUBJECT', '1') != '0'})
            return
        if route == '/consent/auth':
            subject = subject_of(self.headers.get('Signature'))
            if not subject:
                self.send_json(401, {'error': 'no data subject in the signature'})
                return
            self.send_json(200, {'access_token': 'token-' + subject})
            return
        if route == '/consent/datasubject':
            self.send_json(200, CHOICES.get(self.headers.get('identifier'), {'Purposes': []}))
            return
        if route.startswith('/ads/track/'):
            self.record_ad(route, self.path.partition('?')[2])
            return
        if route == '/v2/onscreenid/schedule':
            onscreen_id(self)
            return
        if route == '/rsn/rsn-dma.json':
            self.send_json(200, regional_networks(self.path.partition('?')[2]))
            return
        offer = offer_page(route[len('/iap/'):-len('.html')]) if route.startswith('/iap/') and route.endswith('.html') else None
        if offer:
            self.send_page(offer)
            return
        path = os.path.normpath(os.path.join(DATA, self.path.split('?')[0].lstrip('/')))
        if not path.startswith(os.path.normpath(DATA)) or not os.path.isfile(path):
            self.send_error(404)
            return
        with open(path, 'rb') as f:
            body = f.read()
        # A feed named without an extension (feeds/assets/{pid}, feeds/assets/endcard/{pid}) is JSON.
        kind = mimetypes.guess_type(path)[0] or ('application/json' if body[:1] in (b'{', b'[') else 'application/octet-stream')
        if route in MADE_PAGES:
            items = MADE_PAGES[route](dict(urllib.parse.parse_qsl(self.path.partition('?')[2])))
            if items is None:
                self.send_error(404)
                return
            body = body.replace(b'{{ITEMS}}', '\n'.join(items).encode())
        if kind.startswith('text/') or kind in ('application/json', 'application/xml'):
            body = body.replace(b'{{BASE}}', ('http://127.0.0.1:%d' % self.server.server_port).encode())
        if route == '/config/configuration-android.json' and os.environ.get('STUB_PLAYOFFS'):
            body = playoffs(body)
        self.send_body(200, kind, body)

    def licence(self, body):
        """The concurrency-licence server: POST starts, PUT beats, DELETE ends; 423 past the limit."""
        request = json.loads(body or b'{}')
        period = int(os.environ.get('STUB_HEARTBEAT_MS', '30000'))
        now = time.time()
        held = LICENCES.setdefault(request.get('user_id'), {})
        for device in [d for d, beat in held.items() if now - beat > 2 * period / 1000.0]:
            del held[device]
        device = request.get('device_id')
        if self.command == 'DELETE':
            held.pop(device, None)
            self.send_json(200, {})
        elif self.command == 'PUT' and device not in held or self.command == 'POST' and device not in held \
                and len(held) >= int(os.environ.get('STUB_STREAM_LIMIT', '1')):
            self.send_json(423, {'error': 'too many streams', 'streams': len(held)})
        else:
            held[device] = now
            self.send_json(200, {'recommended_heartbeat_period_ms': period})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        if sign_in(self, 'POST'):
            return
        route = self.path.split('?')[0]
        if route == '/brightline/manifest.json':
            self.do_GET()
            return
        if route.startswith('/brightline/'):
            self.record_ad(route, body.decode('utf-8', 'replace'))
            return
        if route == '/concurrency/license':
            self.licence(body)
            return
        if tokens(self, body):
            return
        if route != '/log':
            self.send_error(404)
            return
        path = os.environ.get('STUB_LOG', os.path.join('target', 'remote-log.jsonl'))
        os.makedirs(os.path.dirname(path) or '.', exist_ok=True)
        with open(path, 'ab') as f:
            f.write(body.replace(b'\n', b' ') + b'\n')
        self.send_response(200)
        self.send_header('Content-Length', '0')
        self.end_headers()

    def do_PUT(self):
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        if self.path.split('?')[0] == '/concurrency/license':
            self.licence(body)
            return
        if self.path.split('?')[0] != '/consent/datasubject':
            self.send_error(404)
            return
        subject = self.headers.get('identifier')
        if not subject or self.headers.get('Authorization') != 'Bearer token-' + subject:
            self.send_json(401, {'error': 'no access token for this data subject'})
            return
        CHOICES[subject] = json.loads(body or b'{}')
        self.send_json(202, {'dataSubject': subject})

    def do_DELETE(self):
        if self.path.split('?')[0] == '/concurrency/license':
            self.licence(self.rfile.read(int(self.headers.get('Content-Length') or 0)))
            return
        if not sign_in(self, 'DELETE'):
            self.send_error(404)

    def log_message(self, format, *args):
        sys.stderr.write('stub server: ' + (format % args) + '\n')


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    http.server.ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
